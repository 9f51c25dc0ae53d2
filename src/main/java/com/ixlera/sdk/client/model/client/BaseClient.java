/*
 * Holds the profile fields shared by client models, each mapped by Gson to the JSON key given in
 * its SerializedName annotation.
 */
package com.ixlera.sdk.client.model.client;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * Abstract client class for API clients
 */
abstract class BaseClient {

    /**
     * RegisterClient.setAttributes rejects any custom attribute key equal to one of these,
     * ignoring case; e.g. "Email" throws IllegalArgumentException.
     */
    protected static final String[] reservedKeys = {"clientId", "lastActivityDate", "email", "phone", "customId", "firstName", "lastName", "displayName", "uuid", "avatarUrl", "birthDate", "company", "city", "address", "zipCode", "phone", "province", "countryCode", "sex", "agreements", "attributes", "tags"};

    @SerializedName("email")

    String email;
    @SerializedName("firstName")

    String firstName;
    @SerializedName("lastName")

    String lastName;
    @SerializedName("company")

    String company;
    @SerializedName("zipCode")

    String zipCode;
    @SerializedName("province")

    String province;
    @SerializedName("address")

    String address;
    @SerializedName("city")

    String city;
    @SerializedName("sex")

    String sex;
    @SerializedName("phone")

    String phone;
    @SerializedName("countryCode")

    String countryCode;
    @SerializedName("agreements")

    Agreements agreements;
    @SerializedName("attributes")

    HashMap<String,Object> attributes;
    @SerializedName("tags")

    List<String> tags;
    @SerializedName("customId")

    String customId;
    @SerializedName("uuid")

    String uuid;

    public BaseClient() {
    }
}
