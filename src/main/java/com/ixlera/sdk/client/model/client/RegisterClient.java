package com.ixlera.sdk.client.model.client;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.core.types.model.Sex;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.PrimitiveUtils;

/**
 * Builder for registration data. Most setters return this so calls can be chained; setDeviceId and
 * setUuid return nothing and so end a chain.
 */
public final class RegisterClient extends BaseClient {

    @SerializedName("password")

    private String password;
    @SerializedName("deviceId")

    private String deviceId;

    public RegisterClient() {
    }

    /**
     * Accepts an optional leading plus followed by 6 to 20 digits and nothing else. For example,
     * "+48123456789" passes, while "123-456" (dash) and "12345" (five digits) fail.
     */
    private boolean isPhoneValid(String phone) {
        Pattern p = Pattern.compile("^[+]?[0-9]{6,20}$");
        Matcher m = p.matcher(phone);
        return (m.find() && m.group().equals(phone));
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Sets client's address
     *
     * @param address String address
     * @return RegisterClient object
     */
    public RegisterClient setAddress(final String address) {
        this.address = address;
        return this;
    }

    /**
     * Sets client's {@link Agreements}
     *
     * @param agreements {@link Agreements}
     * @return RegisterClient object
     * @see Agreements
     */
    public RegisterClient setAgreements(final Agreements agreements) {
        this.agreements = agreements;
        return this;
    }

    /**
     * Set custom {@link Attributes} of client.
     *
     * @param attributes {@link Attributes}
     * @return RegisterClient object
     */
    public RegisterClient setAttributes(final Attributes attributes) {
        // Every key is checked against reservedKeys ignoring case, so "EMAIL" or "Tags" are
        // rejected too. On a match nothing is stored and the earlier attributes stay as they were.
        Set<String> k = attributes.getProperties().keySet();
        for (String test : BaseClient.reservedKeys) {
            for (String key : k) {
                if (key.equalsIgnoreCase(test)) {
                    throw new IllegalArgumentException(PrimitiveUtils.concat3("Key name\"", key, "\" is reserved key"));
                }
            }
        }
        this.attributes = attributes.getProperties();
        return this;
    }

    /**
     * Sets client's city.
     *
     * @param city String city
     * @return RegisterClient object
     */
    public RegisterClient setCity(String city) {
        this.city = city;
        return this;
    }

    /**
     * Sets client's company.
     *
     * @param company String company
     * @return RegisterClient object
     */
    public RegisterClient setCompany(String company) {
        this.company = company;
        return this;
    }

    /**
     * Sets client's country code.
     *
     * @param countryCode String country code
     * @return RegisterClient object
     */
    public RegisterClient setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    /**
     * Sets client's custom ID.
     *
     * @param customId custom ID bound to client
     * @return RegisterClient object
     */
    public RegisterClient setCustomId(String customId) {
        this.customId = customId;
        return this;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Sets client's e-mail address.
     *
     * @param email String e-mail
     * @return RegisterClient object
     */
    public RegisterClient setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Sets client's first name.
     *
     * @param firstName String first name
     * @return RegisterClient object
     */
    public RegisterClient setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * Sets client's last name.
     *
     * @param lastName String last name
     * @return RegisterClient object
     */
    public RegisterClient setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Sets client's password.
     *
     * @param password String password
     * @return RegisterClient object
     */
    public RegisterClient setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Sets client's phone number.
     *
     * @param phone String phone number
     * @return RegisterClient object
     */
    public RegisterClient setPhone(String phone) throws IllegalArgumentException {
        // A null phone makes Pattern.matcher throw NullPointerException instead of
        // IllegalArgumentException. An invalid number throws without a message and leaves the
        // earlier phone value unchanged.
        if (!isPhoneValid(phone))
            throw new IllegalArgumentException();
        else
            this.phone = phone;
        return this;
    }

    /**
     * Sets client's province.
     *
     * @param province String province
     * @return RegisterClient object
     */
    public RegisterClient setProvince(String province) {
        this.province = province;
        return this;
    }

    /**
     * Sets client's sex.
     *
     * @param sex client's {@link Sex}
     * @return RegisterClient object
     * @see com.ixlera.sdk.core.types.model.Sex
     */
    public RegisterClient setSex(final Sex sex) {
        // Stores the string from Sex.getSex(), and that string is what gets serialized under
        // "sex".
        this.sex = sex.getSex();
        return this;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Sets client's zipCode.
     *
     * @param zipcode String zipCode
     * @return RegisterClient object
     */
    public RegisterClient setZipCode(String zipcode) {
        this.zipCode = zipcode;
        return this;
    }
}
