/*
 * Holds a location and an address fixed at construction and hands them, together with each emitted
 * start response, to the repository's address submission.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Passes a start response, together with coordinates and address fields, to the repository.
 */
public final class GeoOnboardingMapper implements Function {

    public GeoOnboardingMapper(IncodeWelcomeRepository repository, double latitude, double longitude, String country, String state, String city, String houseNumber, String postalCode, String streetName, String addressLine1, String addressLine2, String addressLine3) {
        this.repository = repository;
        this.latitude = latitude;
        this.longitude = longitude;
        this.firstText = country;
        this.secondText = state;
        this.thirdText = city;
        this.fourthText = houseNumber;
        this.fifthText = postalCode;
        this.sixthText = streetName;
        this.seventhText = addressLine1;
        this.eighthText = addressLine2;
        this.ninthText = addressLine3;
    }

    public final IncodeWelcomeRepository repository;
    public final double latitude;
    public final double longitude;
    /**
     * The nine text fields keep the constructor order: country, state, city, house number, postal
     * code, street name, and three address lines. apply passes them in that same order.
     */
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;
    public final String eighthText;
    public final String ninthText;

    @Override
    public final Object apply(Object data) {
        // Only the start response comes from upstream, so every call on one instance submits the
        // same coordinates and address.
        return IncodeWelcomeRepository.submitAddress(repository, latitude, longitude, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, (ResponseOnboardingStart) data);
    }
}
