package com.ixlera.sdk.client.model.simpleAuth;

import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.core.types.model.Sex;

import java.util.List;
import java.util.Set;

import unnamed.PrimitiveUtils;

/**
 * Class representing client's data.
 *
 */

public class ClientData extends ClientDataInformation {


    /**
     * Builder for client data; every setter returns this for chaining. The fields live in
     * ClientDataInformation, which is Serializable, so a ClientData can be serialized with all of
     * them.
     */
    public ClientData() {
    }

    /**
     * Stores the string as given, with no check against the values Sex produces. The overload
     * taking Sex stores Sex.getSex() instead.
     */
    public ClientData setSex(String sex) {
        this.sex = sex;
        return this;
    }

    /**
     * Sets client's sex.
     *
     * @param sex client's {@link Sex}
     * @return ClientData object
     * @see Sex
     */
    public ClientData setSex(Sex sex) {
        this.sex = sex.getSex();
        return this;
    }

    public String getCustomId() {
        return customId;
    }

    public String getEmail() {
        return email;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Sets client's address.
     *
     * @param address String address
     * @return ClientData object
     */
    public ClientData setAddress(final String address) {
        this.address = address;
        return this;
    }

    /**
     * Sets client's {@link Agreements}.
     *
     * @param agreements {@link Agreements}
     * @return ClientData object
     * @see Agreements
     */
    public ClientData setAgreements(final Agreements agreements) {
        this.agreements = agreements;
        return this;
    }

    /**
     * Set custom {@link Attributes} of client.
     *
     * @param attributes {@link Attributes}
     * @return ClientData object
     */
    public ClientData setAttributes(final Attributes attributes) {
        // Keys are checked against ClientDataInformation.reservedKeys ignoring case. That list
        // differs from the one RegisterClient uses: "anonymous" and "birthDate" are reserved here,
        // but "clientId" is not. Any match throws before anything is stored.
        Set<String> k = attributes.getProperties().keySet();
        for (String test : ClientDataInformation.reservedKeys) {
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
     * Sets client's avatar url.
     *
     * @param avatarUrl String avatar url
     * @return ClientData object
     */
    public ClientData setAvatarUrl(final String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    /**
     * Sets client's birth date.
     *
     * @param birthDate birth date string
     * @return ClientData object
     */
    public ClientData setBirthDate(final String birthDate) {
        // Stored as given; no date format is checked here.
        this.birthDate = birthDate;
        return this;
    }

    /**
     * Sets client's city.
     *
     * @param city String city
     * @return ClientData object
     */
    public ClientData setCity(final String city) {
        this.city = city;
        return this;
    }

    /**
     * Sets client's company.
     *
     * @param company String company
     * @return ClientData object
     */
    public ClientData setCompany(final String company) {
        this.company = company;
        return this;
    }

    /**
     * Sets country code of client's country.
     *
     * @param countryCode String country code
     * @return ClientData object
     */
    public ClientData setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    /**
     * Sets client's custom ID.
     *
     * @param customId String customId
     * @return ClientData object
     */
    public ClientData setCustomId(final String customId) {
        this.customId = customId;
        return this;
    }

    /**
     * Sets client's display name.
     *
     * @param displayName String display name
     * @return ClientData object
     */
    public ClientData setDisplayName(final String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * Sets client's email.
     *
     * @param email String email
     * @return ClientData object
     */
    public ClientData setEmail(final String email) {
        this.email = email;
        return this;
    }

    /**
     * Sets client's first name.
     *
     * @param firstName String first name
     * @return ClientData object
     */
    public ClientData setFirstName(final String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * Sets client's last name.
     *
     * @param lastName String last name
     * @return ClientData object
     */
    public ClientData setLastName(final String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Sets client's phone number.
     *
     * @param phone String phone number
     * @return ClientData object
     */
    public ClientData setPhoneNumber(final String phone) {
        // Writes the "phone" field. Unlike RegisterClient.setPhone, it does no format check, so
        // any string, including null, is accepted.
        this.phone = phone;
        return this;
    }

    /**
     * Sets client's province.
     *
     * @param province String province
     * @return ClientData object
     */
    public ClientData setProvince(final String province) {
        this.province = province;
        return this;
    }

    /**
     * Sets client's tags.
     *
     * @param tags List<String> tags
     * @return ClientData object
     */
    public ClientData setTags(final List<String> tags) {
        this.tags = tags;
        return this;
    }

    /**
     * Sets client's UUID.
     *
     * @param uuid String UUID
     * @return ClientData object
     */
    public ClientData setUuid(final String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Sets client's zip code.
     *
     * @param zipCode String zip code
     * @return ClientData object
     */
    public ClientData setZipCode(final String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

}
