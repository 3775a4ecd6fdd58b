// Stand-in for Fotoapparat 1.x LensPosition (io.fotoapparat.parameter).
package io.fotoapparat.parameter;

public enum LensPosition {
    FRONT,
    BACK
}
