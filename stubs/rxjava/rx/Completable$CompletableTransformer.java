/*
 * Stand-in for RxJava 1.1's rx.Completable.CompletableTransformer, which RxJava 1.2 renamed
 * Completable.Transformer: the served com.trello:rxlifecycle 0.6.1 implements it (its lifecycle
 * transformers' forCompletable()), so without it binding to a lifecycle fails to load. A top-level
 * type under the nested type's binary name, with the old interface's shape. Compiled on its own
 * (pom.xml, execution rx-stand-in): compiled with the app, javac may take it for the member of
 * rx.Completable that rxlifecycle's class files name, and write no class.
 */
package rx;

import rx.functions.Func1;

public interface Completable$CompletableTransformer extends Func1<Completable, Completable> {
}
