// Stand-in for the merged ActivityResultContracts class (d.a_2) under the name SavedLocation imports: the same kinds.
package contracts;

public class ResultContract extends d.a_2 {
    public ResultContract(int kind) {
        super(kind);
    }
}
