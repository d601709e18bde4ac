package com.lanrinex.woodenfish.model;

/**
 * A reply of the member API (ApiService); the app reads none of its fields.
 */
public class ConfimPhoneResult {
}
