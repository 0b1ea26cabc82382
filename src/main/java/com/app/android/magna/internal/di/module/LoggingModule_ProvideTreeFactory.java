/*
 * Supplies the Timber.Tree by calling LoggingModule.provideTree.
 */
package com.app.android.magna.internal.di.module;

import dagger.internal.Factory;

import timber.log.Timber;

public final class LoggingModule_ProvideTreeFactory implements Factory<Timber.Tree> {
  private final LoggingModule module;

  public LoggingModule_ProvideTreeFactory(LoggingModule module) {
    this.module = module;
  }

  @Override
  public Timber.Tree get() {
    return provideTree(module);
  }

  public static LoggingModule_ProvideTreeFactory create(LoggingModule module) {
    return new LoggingModule_ProvideTreeFactory(module);
  }

  public static Timber.Tree provideTree(LoggingModule instance) {
    // Returns the module's result without a null check, and each call creates a new DebugTree.
    return instance.provideTree();
  }
}
