// Stand-in for firebase-common's LibraryVersion (package-private there).
package options;

public class LibraryVersion {
}
