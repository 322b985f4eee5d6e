package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleConfiguration;
import com.telrofen.welcome_sdk.modules.EKYC;
import com.telrofen.welcome_sdk.modules.MachineLearningConsent;
import java.lang.reflect.Field;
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

    /** The selfie screen reads an add-face answer's nullable flag (whether the face is live) through its numbered accessor. */
    @Test
    public void addFaceAnswerFlagIsReadByNumber() throws Exception {
        ResponseAddFace answer = new ResponseAddFace();
        Field flag = ResponseAddFace.class.getDeclaredField("flag");
        flag.setAccessible(true);
        flag.set(answer, Boolean.TRUE);
        assertEquals(Boolean.TRUE, ResponseAddFace.dispatchHashed(new Object[]{answer}, 1206779454, -1206779454, 0));
    }
}
