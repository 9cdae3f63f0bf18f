/*
 * Builds BoardingPassViewModel for Dagger from five providers. get() first pulls three
 * dependencies and passes them to the constructor through newInstance(), then pulls two more and
 * assigns them into fields through BoardingPassViewModel_MembersInjector. Every get() call makes a
 * new view model and asks each provider again, and create() builds the factory itself from the
 * same five providers.
 */
package com.callarix.ui_boardingpass.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_boardingpass.datasource.BoardingPassInteractor;
import com.callarix.ui_boardingpass.datasource.BookingInteractor;
import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases;
import com.callarix.ui_boardingpass.usecase.FeatureConfigDataUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BoardingPassViewModel_Factory implements Factory<BoardingPassViewModel> {
  /**
   * The providers are kept rather than resolved here, so each dependency is requested only when
   * get() runs.
   */
  public final Provider<BoardingPassUseCases> boardingPassUseCasesProvider;

  public final Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider;

  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<BoardingPassInteractor> boardingPassInteractorProvider;

  public final Provider<BookingInteractor> bookingInteractorProvider;

  public BoardingPassViewModel_Factory(
      Provider<BoardingPassUseCases> boardingPassUseCasesProvider,
      Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<BoardingPassInteractor> boardingPassInteractorProvider,
      Provider<BookingInteractor> bookingInteractorProvider) {
    this.boardingPassUseCasesProvider = boardingPassUseCasesProvider;
    this.featureConfigDataUsecaseProvider = featureConfigDataUsecaseProvider;
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.boardingPassInteractorProvider = boardingPassInteractorProvider;
    this.bookingInteractorProvider = bookingInteractorProvider;
  }

  @Override
  public BoardingPassViewModel get() {
    // Constructor dependencies are pulled in this order: use cases, feature config use case,
    // booking provider repository; the two interactors are not constructor arguments.
    BoardingPassViewModel instance = newInstance(boardingPassUseCasesProvider.get(), featureConfigDataUsecaseProvider.get(), bookingProviderRepositoryProvider.get());
    // Field injection has to come after construction because it writes into the finished instance;
    // until these two lines run, this factory has not set the interactor fields.
    BoardingPassViewModel_MembersInjector.injectBoardingPassInteractor(instance, boardingPassInteractorProvider.get());
    BoardingPassViewModel_MembersInjector.injectBookingInteractor(instance, bookingInteractorProvider.get());
    return instance;
  }

  public static BoardingPassViewModel_Factory create(
      Provider<BoardingPassUseCases> boardingPassUseCasesProvider,
      Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<BoardingPassInteractor> boardingPassInteractorProvider,
      Provider<BookingInteractor> bookingInteractorProvider) {
    return new BoardingPassViewModel_Factory(boardingPassUseCasesProvider, featureConfigDataUsecaseProvider, bookingProviderRepositoryProvider, boardingPassInteractorProvider, bookingInteractorProvider);
  }

  /**
   * Calls the constructor only, so a view model made this way gets no interactors; callers that
   * skip get() must inject them separately.
   */
  public static BoardingPassViewModel newInstance(BoardingPassUseCases boardingPassUseCases,
      FeatureConfigDataUsecase featureConfigDataUsecase,
      BookingProviderRepository bookingProviderRepository) {
    return new BoardingPassViewModel(boardingPassUseCases, featureConfigDataUsecase, bookingProviderRepository);
  }
}
