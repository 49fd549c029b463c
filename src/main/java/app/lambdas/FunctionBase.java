package app.lambdas;

import lambdas.BaseLambda;

/** Kotlin's Lambda base (with its arity) as LocationUpdateFunction names it. */
public abstract class FunctionBase extends BaseLambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
