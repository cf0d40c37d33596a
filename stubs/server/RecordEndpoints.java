// Part of the CRM server stand-in: the endpoints of a client's records: follow-ups, orders, payments, top-ups, gifts, points, meetings, contracts, relations, recordings (issue 9).
package server;

final class RecordEndpoints {

    private RecordEndpoints() {
    }

    static void register(CrmServer server) {
    }
}
