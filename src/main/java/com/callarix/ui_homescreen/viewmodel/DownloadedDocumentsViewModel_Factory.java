/*
 * Builds a DownloadedDocumentsViewModel from a single repository provider; get() resolves the
 * repository and passes it to newInstance.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadedDocumentsViewModel_Factory implements Factory<DownloadedDocumentsViewModel> {
  /**
   * Kept as a provider so the repository is resolved on each get() call, not at construction.
   */
  public final Provider<BookingProviderRepository> repositoryProvider;

  public DownloadedDocumentsViewModel_Factory(
      Provider<BookingProviderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadedDocumentsViewModel get() {
    // Each call resolves the provider again and returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static DownloadedDocumentsViewModel_Factory create(
      Provider<BookingProviderRepository> repositoryProvider) {
    return new DownloadedDocumentsViewModel_Factory(repositoryProvider);
  }

  public static DownloadedDocumentsViewModel newInstance(BookingProviderRepository repository) {
    // Skips the provider, for callers that already hold a repository.
    return new DownloadedDocumentsViewModel(repository);
  }
}
