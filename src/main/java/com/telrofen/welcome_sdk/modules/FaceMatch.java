package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;
import java.util.List;

/**
 * Compares the selfie with the photo of the ID.
 */
public class FaceMatch extends BaseModule {
    public enum MatchType {
        ID_SELFIE, NFC_SELFIE, NFC_3_WAY;

        /**
         * The constant the server's name stands for, compared without case and underscores
         * ("userInput", "USER_INPUT"); an unknown or missing name gives null.
         */
        public static MatchType fromString(String value) {
            if (value != null) {
                String wanted = value.replace("_", "").trim();
                for (MatchType type : values()) {
                    if (type.name().replace("_", "").equalsIgnoreCase(wanted)) {
                        return type;
                    }
                }
            }
            return null;
        }

        /** The name the server knows this match type by: the constant in lower camel case (ID_SELFIE is idSelfie). */
        public final String apiName = toApiName(name());

        private static String toApiName(String constant) {
            StringBuilder out = new StringBuilder();
            boolean upper = false;
            for (char c : constant.toLowerCase(java.util.Locale.ROOT).toCharArray()) {
                if (c == '_') {
                    upper = true;
                } else {
                    out.append(upper ? Character.toUpperCase(c) : c);
                    upper = false;
                }
            }
            return out.toString();
        }
    }

    private MatchType matchType = MatchType.ID_SELFIE;
    private boolean faceMatchAnimationEnabled = true;
    private IdCategory idCategory = IdCategory.FIRST;

    public FaceMatch() {
        super(Modules.FACE_MATCH);
    }

    public final MatchType getMatchType() {
        return matchType;
    }

    public final boolean isFaceMatchAnimationEnabled() {
        return faceMatchAnimationEnabled;
    }

    public final IdCategory getIdCategory() {
        return idCategory;
    }

    /** The id categories whose photos the selfie is compared with (the configured one). */
    public final List<IdCategory> getIdCategories() {
        return java.util.Collections.singletonList(idCategory);
    }

    /** Whether the matching animation is shown (isFaceMatchAnimationEnabled). */
    public final boolean getShowAnimation() {
        return faceMatchAnimationEnabled;
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        verifyIfAfter(modules, Modules.SELFIE);
    }

    public static final class Builder {
        private MatchType matchType = MatchType.ID_SELFIE;
        private boolean faceMatchAnimationEnabled = true;
        private IdCategory idCategory = IdCategory.FIRST;

        public final Builder setMatchType(MatchType matchType) {
            this.matchType = matchType;
            return this;
        }

        public final Builder setFaceMatchAnimationEnabled(boolean faceMatchAnimationEnabled) {
            this.faceMatchAnimationEnabled = faceMatchAnimationEnabled;
            return this;
        }

        public final Builder setIdCategory(IdCategory idCategory) {
            this.idCategory = idCategory;
            return this;
        }

        public final FaceMatch build() {
            FaceMatch module = new FaceMatch();
            module.matchType = matchType;
            module.faceMatchAnimationEnabled = faceMatchAnimationEnabled;
            module.idCategory = idCategory;
            return module;
        }
    }
}
