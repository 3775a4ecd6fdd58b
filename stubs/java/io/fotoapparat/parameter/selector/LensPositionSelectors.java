// Stand-in for Fotoapparat 1.x LensPositionSelectors (io.fotoapparat.parameter.selector).
package io.fotoapparat.parameter.selector;

import io.fotoapparat.parameter.LensPosition;

import java.util.Collection;

public class LensPositionSelectors {

    /** Picks the given lens when the device has it, else none. */
    public static SelectorFunction<Collection<LensPosition>, LensPosition> lensPosition(LensPosition position) {
        return available -> available.contains(position) ? position : null;
    }
}
