/*
 * Stand-in for RxJava 1.1's Completable.CompletableTransformer, which the served rxlifecycle 0.6.1
 * (LifecycleTransformer and its Completable transformers) was built against; RxJava 1.3, which
 * Retrofit's RxJava adapter and Robolectric need, names it Completable.Transformer. Same binary
 * name and shape, so rxlifecycle's classes load and bindToLifecycle works. It sits on the test
 * class path, where the app runs here: in the app's own compile, javac drops a top-level class
 * whose name it has already met as a nested one in rxlifecycle's class files.
 */
package rx;

public interface Completable$CompletableTransformer extends rx.functions.Func1<Completable, Completable> {
}
