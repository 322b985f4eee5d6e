// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: no model runs here.
package com.telrofen.recogkitandroid;

import java.util.HashMap;
import java.util.Map;

/** Face recognition kit: named template sets with a capacity. Sets are kept; no template is ever computed. */
public class RecogKitAndroid extends ModelKit {
    private final Map<String, Integer> templateSets = new HashMap<>();

    public RecogKitAndroid(String modelPath, boolean gpu) throws RecogKitInitException {
        super(modelPath);
    }

    public void createTemplateSet(String name, int capacity) throws RecogKitInvalidInputException, RecogKitProcessException {
        if (name == null || capacity <= 0) {
            throw new RecogKitInvalidInputException("bad template set");
        }
        if (templateSets.containsKey(name)) {
            throw new RecogKitProcessException("template set exists: " + name);
        }
        templateSets.put(name, capacity);
    }

    public void clear(String name) throws RecogKitProcessException {
        if (templateSets.remove(name) == null) {
            throw new RecogKitProcessException("no template set: " + name);
        }
    }
}
