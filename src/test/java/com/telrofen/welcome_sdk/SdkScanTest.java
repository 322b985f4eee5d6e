package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;

import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleConfiguration;
import com.telrofen.welcome_sdk.modules.EKYC;
import com.telrofen.welcome_sdk.modules.MachineLearningConsent;
import java.util.List;
import org.junit.Test;

/** Rules of the SDK's scan and workflow data. */
public class SdkScanTest {

    /** A workflow module's label (the consent title) and consent type are read through the class's selector. */
    @Test
    public void workflowModuleLabelAndConsentTypeAreRead() {
        EKYC.DataInputSource s = EKYC.DataInputSource.DOCUMENT;
        boolean f = false;
        WorkflowModuleConfiguration config = new WorkflowModuleConfiguration(f, "module-1", "Consent title",
                MachineLearningConsent.ConsentType.US, f, f, f, f, f, 0, 0, null, f, f, f, f, f, 0, 0, f, f, f, f,
                null, f, f, f, f, f, f, f, 0, f, f, f, f, s, f, s, f, s, f, s, f, s, f, s, f, s,
                f, f, f, f, f, f, List.of());

        assertEquals("Consent title", config.getLabel());
        assertEquals(MachineLearningConsent.ConsentType.US,
                WorkflowModuleConfiguration.dispatch(new Object[]{config}, 1704840738, -1704840735, 0));
    }
}
