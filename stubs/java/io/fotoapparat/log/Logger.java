// Stand-in for Fotoapparat 1.x Logger (io.fotoapparat.log).
package io.fotoapparat.log;

public interface Logger {
    void log(String message);
}
