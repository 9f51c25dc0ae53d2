/*
 * Holds the client data fields that ClientData fills through its setters, with SerializedName
 * giving each field's JSON key, and implements Serializable.
 */
package com.ixlera.sdk.client.model.simpleAuth;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.client.model.client.Agreements;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Abstract base class holding client's data fields
 */
abstract class ClientDataInformation implements Serializable {

    /**
     * Unlike BaseClient, this set of fields includes displayName, avatarUrl and birthDate, and its
     * reserved key list below adds "anonymous".
     */
    @SerializedName("address")
    String address;
    @SerializedName("city")
    String city;

    /**
     * Keys that cannot be used as custom attribute names
     */
    static final String[] reservedKeys = {"email", "phone", "customId", "uuid", "firstName", "lastName", "displayName", "company", "address", "city", "province", "zipCode", "countryCode", "birthDate", "sex", "avatarUrl", "anonymous", "agreements", "attributes", "tags"};

    @SerializedName("company")

    String company;
    @SerializedName("zipCode")

    String zipCode;
    @SerializedName("province")

    String province;
    @SerializedName("displayName")

    String displayName;
    @SerializedName("avatarUrl")

    String avatarUrl;
    @SerializedName("phone")

    String phone;
    @SerializedName("countryCode")

    String countryCode;
    @SerializedName("birthDate")

    String birthDate;
    @SerializedName("sex")

    String sex;
    @SerializedName("email")

    String email;
    @SerializedName("firstName")

    String firstName;
    @SerializedName("lastName")

    String lastName;
    @SerializedName("agreements")

    Agreements agreements;
    /**
     * ClientData.setAttributes stores the map only when none of its keys matches reservedKeys
     * ignoring case, so a key such as "City" is rejected.
     */
    @SerializedName("attributes")

    HashMap<String, Object> attributes;
    @SerializedName("tags")

    List<String> tags;
    @SerializedName("customId")

    String customId;
    @SerializedName("uuid")

    String uuid;

    public ClientDataInformation() {
    }
}
