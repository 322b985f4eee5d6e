/*
 * Configuration for the step that shows the data read from the ID, registered under ID_OCR. The
 * nested Builder gathers whether the read fields may be edited and which ID category to show, and
 * build copies both into a new module. The defaults are not editable and IdCategory.FIRST, and
 * they are set the same way in both the module and the builder.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IdCategory;

/**
 * Shows the data read from the ID for review.
 */
public class IdInfo extends BaseModule {
    private boolean editableOcr;
    private IdCategory idCategory = IdCategory.FIRST;

    public IdInfo() {
        super(Modules.ID_OCR);
    }

    public final boolean isEditableOcr() {
        return editableOcr;
    }

    public final IdCategory getIdCategory() {
        return idCategory;
    }

    public static final class Builder {
        private boolean editableOcr;
        private IdCategory idCategory = IdCategory.FIRST;

        public final Builder setEditableOcr(boolean editableOcr) {
            this.editableOcr = editableOcr;
            return this;
        }

        public final Builder setIdCategory(IdCategory idCategory) {
            this.idCategory = idCategory;
            return this;
        }

        public final IdInfo build() {
            IdInfo module = new IdInfo();
            module.editableOcr = editableOcr;
            module.idCategory = idCategory;
            return module;
        }
    }
}
