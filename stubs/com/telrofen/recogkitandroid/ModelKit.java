// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: no model runs here.
package com.telrofen.recogkitandroid;

/** What every kit shares: the model file it was made with and the threads it may use. */
abstract class ModelKit {
    protected final String modelPath;
    protected int numThreads = 1;

    ModelKit(String modelPath) throws RecogKitInitException {
        if (modelPath == null) {
            throw new RecogKitInitException("no model path");
        }
        this.modelPath = modelPath;
    }

    public void setNumThreads(int numThreads, int flags) {
        this.numThreads = Math.max(1, numThreads);
    }
}
