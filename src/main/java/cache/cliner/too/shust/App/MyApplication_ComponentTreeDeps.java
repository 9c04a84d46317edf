/*
 * Empty class with no members, fields or behaviour of its own.
 */
package cache.cliner.too.shust.App;

public final class MyApplication_ComponentTreeDeps {
}
