/*
 * Builds a SearchRepo from a database handle by passing the provider's value to
 * SearchModule.INSTANCE.providesSearchRepo, either through get() or directly through the static
 * method.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.flow_roomdb.database.Jet2DB;
import com.callarix.ui_smart_search.repo.SearchRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesSearchRepoFactory implements Factory<SearchRepo> {
  public final Provider<Jet2DB> databaseProvider;

  public SearchModule_ProvidesSearchRepoFactory(Provider<Jet2DB> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchRepo get() {
    // The database is requested only when get() runs, not when the factory is created.
    return providesSearchRepo(databaseProvider.get());
  }

  public static SearchModule_ProvidesSearchRepoFactory create(Provider<Jet2DB> databaseProvider) {
    return new SearchModule_ProvidesSearchRepoFactory(databaseProvider);
  }

  public static SearchRepo providesSearchRepo(Jet2DB database) {
    // checkNotNullFromProvides passes the module's result through unchanged. If the module returns
    // null, it throws a NullPointerException here instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSearchRepo(database));
  }
}
