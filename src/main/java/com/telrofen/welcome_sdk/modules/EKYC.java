/*
 * Configures the external-verification step: for each of seven user data items, a flag saying
 * whether it is checked and a source saying where its value comes from. The builder gathers all
 * fourteen values and build copies them into a new module, which Java reads through the is-getters
 * and Kotlin through the get-twins. Server names map to sources through
 * DataInputSource.fromString.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Verifies the user data against external sources.
 */
public class EKYC extends BaseModule {
    /**
     * Where the value of a checked item is taken from; USER_INPUT is the default for every item
     * and the fallback of fromString.
     */
    public enum DataInputSource {
        USER_INPUT, DOCUMENT, PROOF_OF_ADDRESS;

        /**
         * The constant the server's name stands for, compared without case and underscores
         * ("userInput", "USER_INPUT"); an unknown or missing name gives USER_INPUT, the module's default.
         */
        public static DataInputSource fromString(String value) {
            if (value != null) {
                // Underscores are removed before trim and each constant is compared without
                // underscores and case. "userInput" and "proof_of_address " become "userInput" and
                // "proofofaddress", which match USER_INPUT and PROOF_OF_ADDRESS. Inner spaces or
                // hyphens stay, so "user input" matches nothing.
                String wanted = value.replace("_", "").trim();
                for (DataInputSource type : values()) {
                    if (type.name().replace("_", "").equalsIgnoreCase(wanted)) {
                        return type;
                    }
                }
            }
            // Reached for null and for any name that matches no constant, so "ADDRESS" gives
            // USER_INPUT, the same as leaving the source unset.
            return USER_INPUT;
        }
    }

    /**
     * The seven checks start false and pair by name with the source fields below; a module made
     * with new EKYC() checks nothing.
     */
    private boolean verifyName;
    private boolean verifyEmail;
    private boolean verifyAddress;
    private boolean verifyPhone;
    private boolean verifyTaxId;
    private boolean verifyDateOfBirth;
    private boolean verifyNationality;
    /**
     * Sources start as USER_INPUT so an unset source agrees with what fromString returns for an
     * unknown name.
     */
    private DataInputSource nameSource = DataInputSource.USER_INPUT;
    private DataInputSource emailSource = DataInputSource.USER_INPUT;
    private DataInputSource addressSource = DataInputSource.USER_INPUT;
    private DataInputSource phoneSource = DataInputSource.USER_INPUT;
    private DataInputSource taxIdSource = DataInputSource.USER_INPUT;
    private DataInputSource dateOfBirthSource = DataInputSource.USER_INPUT;
    private DataInputSource nationalitySource = DataInputSource.USER_INPUT;

    public EKYC() {
        super(Modules.EXTERNAL_VERIFICATION);
    }

    /**
     * Each is-getter has a get-twin below that reads the same field; the two must stay in step or
     * Java and Kotlin callers see different values.
     */
    public final boolean isVerifyName() {
        return verifyName;
    }

    public final boolean isVerifyEmail() {
        return verifyEmail;
    }

    public final boolean isVerifyAddress() {
        return verifyAddress;
    }

    public final boolean isVerifyPhone() {
        return verifyPhone;
    }

    public final boolean isVerifyTaxId() {
        return verifyTaxId;
    }

    public final boolean isVerifyDateOfBirth() {
        return verifyDateOfBirth;
    }

    public final boolean isVerifyNationality() {
        return verifyNationality;
    }

    public final DataInputSource getNameSource() {
        return nameSource;
    }

    public final DataInputSource getEmailSource() {
        return emailSource;
    }

    public final DataInputSource getAddressSource() {
        return addressSource;
    }

    public final DataInputSource getPhoneSource() {
        return phoneSource;
    }

    public final DataInputSource getTaxIdSource() {
        return taxIdSource;
    }

    public final DataInputSource getDateOfBirthSource() {
        return dateOfBirthSource;
    }

    public final DataInputSource getNationalitySource() {
        return nationalitySource;
    }

    // Kotlin callers read the flags as ekyc.verifyName, ekyc.verifyEmail ...
    public final boolean getVerifyName() {
        return verifyName;
    }

    public final boolean getVerifyEmail() {
        return verifyEmail;
    }

    public final boolean getVerifyAddress() {
        return verifyAddress;
    }

    public final boolean getVerifyPhone() {
        return verifyPhone;
    }

    public final boolean getVerifyTaxId() {
        return verifyTaxId;
    }

    public final boolean getVerifyDateOfBirth() {
        return verifyDateOfBirth;
    }

    public final boolean getVerifyNationality() {
        return verifyNationality;
    }

    /**
     * Mirrors the module's fields with the same defaults, so a builder with no setter calls builds
     * a module equal to new EKYC().
     */
    public static final class Builder {
        private boolean verifyName;
        private boolean verifyEmail;
        private boolean verifyAddress;
        private boolean verifyPhone;
        private boolean verifyTaxId;
        private boolean verifyDateOfBirth;
        private boolean verifyNationality;
        private DataInputSource nameSource = DataInputSource.USER_INPUT;
        private DataInputSource emailSource = DataInputSource.USER_INPUT;
        private DataInputSource addressSource = DataInputSource.USER_INPUT;
        private DataInputSource phoneSource = DataInputSource.USER_INPUT;
        private DataInputSource taxIdSource = DataInputSource.USER_INPUT;
        private DataInputSource dateOfBirthSource = DataInputSource.USER_INPUT;
        private DataInputSource nationalitySource = DataInputSource.USER_INPUT;

        public final Builder setVerifyName(boolean verifyName) {
            this.verifyName = verifyName;
            return this;
        }

        public final Builder setVerifyEmail(boolean verifyEmail) {
            this.verifyEmail = verifyEmail;
            return this;
        }

        public final Builder setVerifyAddress(boolean verifyAddress) {
            this.verifyAddress = verifyAddress;
            return this;
        }

        public final Builder setVerifyPhone(boolean verifyPhone) {
            this.verifyPhone = verifyPhone;
            return this;
        }

        public final Builder setVerifyTaxId(boolean verifyTaxId) {
            this.verifyTaxId = verifyTaxId;
            return this;
        }

        public final Builder setVerifyDateOfBirth(boolean verifyDateOfBirth) {
            this.verifyDateOfBirth = verifyDateOfBirth;
            return this;
        }

        public final Builder setVerifyNationality(boolean verifyNationality) {
            this.verifyNationality = verifyNationality;
            return this;
        }

        /**
         * The source setters store null as given; unlike fromString they do not replace it with
         * USER_INPUT.
         */
        public final Builder setNameSource(DataInputSource nameSource) {
            this.nameSource = nameSource;
            return this;
        }

        public final Builder setEmailSource(DataInputSource emailSource) {
            this.emailSource = emailSource;
            return this;
        }

        public final Builder setAddressSource(DataInputSource addressSource) {
            this.addressSource = addressSource;
            return this;
        }

        public final Builder setPhoneSource(DataInputSource phoneSource) {
            this.phoneSource = phoneSource;
            return this;
        }

        public final Builder setTaxIdSource(DataInputSource taxIdSource) {
            this.taxIdSource = taxIdSource;
            return this;
        }

        public final Builder setDateOfBirthSource(DataInputSource dateOfBirthSource) {
            this.dateOfBirthSource = dateOfBirthSource;
            return this;
        }

        public final Builder setNationalitySource(DataInputSource nationalitySource) {
            this.nationalitySource = nationalitySource;
            return this;
        }

        public final EKYC build() {
            // Copies all fourteen values into a fresh module. A new setting needs a module field,
            // a builder field with setter and a copy line here; without the copy line built
            // modules keep the field default.
            EKYC module = new EKYC();
            module.verifyName = verifyName;
            module.verifyEmail = verifyEmail;
            module.verifyAddress = verifyAddress;
            module.verifyPhone = verifyPhone;
            module.verifyTaxId = verifyTaxId;
            module.verifyDateOfBirth = verifyDateOfBirth;
            module.verifyNationality = verifyNationality;
            // Sources are copied whatever their verify flags say, so a source is kept even for an
            // item whose check is off.
            module.nameSource = nameSource;
            module.emailSource = emailSource;
            module.addressSource = addressSource;
            module.phoneSource = phoneSource;
            module.taxIdSource = taxIdSource;
            module.dateOfBirthSource = dateOfBirthSource;
            module.nationalitySource = nationalitySource;
            return module;
        }
    }
}
