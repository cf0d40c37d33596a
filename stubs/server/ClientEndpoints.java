// Part of the CRM server stand-in: the endpoints of the Clients tab: client lists, the client form, public pool, transfer, nearby clients, enterprise leads (issue 8).
package server;

final class ClientEndpoints {

    private ClientEndpoints() {
    }

    static void register(CrmServer server) {
    }
}
