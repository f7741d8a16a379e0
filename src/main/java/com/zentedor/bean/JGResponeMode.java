/*
 * Record of a type string and a message string, both starting empty.
 */
package com.zentedor.bean;

public class JGResponeMode {
    public String type = "";
    public String msg = "";
}
