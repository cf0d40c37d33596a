// Part of the CRM server stand-in: the endpoints of the home tab, schedule, statistics, search, the message centre and reminders, and the Mine tab (issue 7).
package server;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(CrmServer server) {
    }
}
