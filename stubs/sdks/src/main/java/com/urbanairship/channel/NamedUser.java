// Stand-in for the Urban Airship SDK's NamedUser, which no registry here serves: only the members the app calls.
package com.urbanairship.channel;


/**
 * The id the app associates with this device; kept in memory, sent nowhere.
 */
public class NamedUser {

    private volatile String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
