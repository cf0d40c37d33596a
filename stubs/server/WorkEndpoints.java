// Part of the CRM server stand-in: the endpoints of diaries, news, the shared folder, targets and reports (issue 11).
package server;

final class WorkEndpoints {

    private WorkEndpoints() {
    }

    static void register(CrmServer server) {
    }
}
