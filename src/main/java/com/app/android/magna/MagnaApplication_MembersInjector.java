/*
 * Fills MagnaApplication's tree field. injectMembers takes a Timber.Tree from the provider given
 * at creation and passes it to injectTree, which assigns the field directly. injectTree can also
 * be called on its own with a tree already in hand.
 */
package com.app.android.magna;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class MagnaApplication_MembersInjector implements MembersInjector<MagnaApplication> {
  private final Provider<Timber.Tree> treeProvider;

  public MagnaApplication_MembersInjector(Provider<Timber.Tree> treeProvider) {
    this.treeProvider = treeProvider;
  }

  public static MembersInjector<MagnaApplication> create(Provider<Timber.Tree> treeProvider) {
    return new MagnaApplication_MembersInjector(treeProvider);
  }

  @Override
  public void injectMembers(MagnaApplication instance) {
    injectTree(instance, treeProvider.get());
  }

  public static void injectTree(MagnaApplication instance, Timber.Tree tree) {
    instance.tree = tree;
  }
}
