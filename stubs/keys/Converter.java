// Stand-in for play-services' Api.ClientKey token.
package keys;

public final class Converter {
}
