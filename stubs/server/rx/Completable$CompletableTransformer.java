/*
 * Stand-in for RxJava 1.1's Completable.CompletableTransformer, which the served
 * com.trello:rxlifecycle:0.6.1 was built against (its LifecycleTransformer.forCompletable returns
 * one); RxJava 1.3.8 names it Completable.Transformer. Declared under the nested type's binary name,
 * so the JVM finds it when rxlifecycle's classes load. It sits in the test sources: javac compiles it
 * with the app only when it enters it before reading rxlifecycle's class files, which it may not.
 */
package rx;

public interface Completable$CompletableTransformer extends rx.functions.Func1<Completable, Completable> {
}
