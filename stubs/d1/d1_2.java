// Stand-in for recyclerview's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (package-private there).
package d1;

public class d1_2 {
    public int a;
}
