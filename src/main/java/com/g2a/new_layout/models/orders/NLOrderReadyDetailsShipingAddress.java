/*
 * Postal and contact data for shipping an order, read from JSON through Gson. All eight fields are
 * strings stored exactly as received, with no validation or formatting of postcode, phone or
 * country.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLOrderReadyDetailsShipingAddress {
   @SerializedName("firstname")
    public final String firstname;
   @SerializedName("lastname")
    public final String lastname;
   @SerializedName("postcode")
    public final String postcode;
   @SerializedName("street")
    public final String street;
   @SerializedName("city")
    public final String city;
   /**
    * country is free text, and no format is enforced.
    */
   @SerializedName("country")
    public final String country;
   /**
    * telephone is text, so a leading zero or plus sign is kept intact.
    */
   @SerializedName("telephone")
    public final String telephone;
   /**
    * This email is read independently of the email field in NLOrderReadyDetails, so the two values
    * can differ.
    */
   @SerializedName("email")
    public final String email;

    public NLOrderReadyDetailsShipingAddress(String firstname, String lastname, String postcode, String street, String city, String country, String telephone, String email) {
      super();
      this.firstname = firstname;
      this.lastname = lastname;
      this.postcode = postcode;
      this.street = street;
      this.city = city;
      this.country = country;
      this.telephone = telephone;
      this.email = email;
   }

    public final String getCity() {
      return this.city;
   }

    public final String getCountry() {
      return this.country;
   }

    public final String getEmail() {
      return this.email;
   }

    public final String getFirstname() {
      return this.firstname;
   }

    public final String getLastname() {
      return this.lastname;
   }

    public final String getPostcode() {
      return this.postcode;
   }

    public final String getStreet() {
      return this.street;
   }

    public final String getTelephone() {
      return this.telephone;
   }
}
