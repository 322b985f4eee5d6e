// Stand-in for the Sardine MobileIntelligence SDK, which is not served.
package com.sardine.ai.mdisdk;

public class UpdateOptions {
    public final String flow;

    private UpdateOptions(String flow) { this.flow = flow; }

    public static class Builder {
        private String flow;

        public Builder setFlow(String v) { flow = v; return this; }
        public UpdateOptions build() { return new UpdateOptions(flow); }
    }
}
