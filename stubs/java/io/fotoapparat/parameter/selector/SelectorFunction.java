// Stand-in for Fotoapparat 1.x SelectorFunction (io.fotoapparat.parameter.selector).
package io.fotoapparat.parameter.selector;

public interface SelectorFunction<Input, Output> {
    Output select(Input input);
}
