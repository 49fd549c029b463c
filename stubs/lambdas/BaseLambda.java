// Stand-in for kotlin.jvm.internal.Lambda (u4.i_2) under the name lambdas.BaseLambda.
package lambdas;

public abstract class BaseLambda extends u4.i_2 {
    public BaseLambda(int arity) {
        super(arity);
    }
}
