/*
 * Declares the single method through which the SingletonC component injects a MyApplication
 * instance.
 */
package cache.cliner.too.shust.App;

/**
 * @see MyApplication_HiltComponents.SingletonC
 */
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
