/*
 * Pairs an int client category with the current version number kept as a string, so no numeric
 * comparison happens here.
 */
package com.zentedor.net.request;

public class VersionRequest {

    private int clientCategory;
    private String currentVersionNumber;
    public VersionRequest(int clientCategory,String currentVersionNumber){
        this.clientCategory=clientCategory;
        this.currentVersionNumber=currentVersionNumber;
    }
}
