// Part of the CRM server stand-in: the endpoints of attendance, applications and approvals (issue 10).
package server;

final class OfficeEndpoints {

    private OfficeEndpoints() {
    }

    static void register(CrmServer server) {
    }
}
