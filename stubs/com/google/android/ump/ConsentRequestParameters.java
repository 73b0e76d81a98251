// Stand-in for Google's consent SDK (UMP) ConsentRequestParameters, which no registry serves: default parameters only.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
