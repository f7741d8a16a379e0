/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.zentedor;

public class TestActivity {
}
