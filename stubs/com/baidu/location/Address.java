// Stand-in for Baidu location's Address: the full address line of a location.
package com.baidu.location;

public class Address {
    public final String address;

    Address(String address) {
        this.address = address;
    }
}
