/*
 * Gathers nineteen checklist use cases into one InteractiveChecklistUseCases object built by
 * HomeModule.INSTANCE.providesInteractiveChecklistUseCases. Each use case arrives through its own
 * Provider field, and none of them is resolved until get() runs. get() pulls all nineteen in a
 * fixed order and passes them positionally to the static provides method. That method forwards
 * them unchanged to the module and rejects a null result. The constructor, create, get and the
 * static method all list the dependencies in the same sequence, and that sequence must be kept in
 * step across all four.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.domain.CheckEntryForBookingInChecklistUseCase;
import com.callarix.ui_homescreen.domain.DeleteChecklistByChecklistId;
import com.callarix.ui_homescreen.domain.DeleteChecklistItem;
import com.callarix.ui_homescreen.domain.EditTaskByTaskIdUseCase;
import com.callarix.ui_homescreen.domain.FetchInteractiveChecklistConfigUseCase;
import com.callarix.ui_homescreen.domain.GetChecklistByBookingReference;
import com.callarix.ui_homescreen.domain.GetChecklistDataUseCase;
import com.callarix.ui_homescreen.domain.GetInteractiveChecklistConfigUseCase;
import com.callarix.ui_homescreen.domain.GetShareChecklistDataUseCase;
import com.callarix.ui_homescreen.domain.InteractiveChecklistUseCases;
import com.callarix.ui_homescreen.domain.RestoreSuggestedItemsUseCase;
import com.callarix.ui_homescreen.domain.SaveChecklistDataUseCase;
import com.callarix.ui_homescreen.domain.SaveCustomChecklistUseCase;
import com.callarix.ui_homescreen.domain.SaveInteractiveChecklistConfigUseCase;
import com.callarix.ui_homescreen.domain.SaveTaskUseCase;
import com.callarix.ui_homescreen.domain.UpdateChecklistDataUseCase;
import com.callarix.ui_homescreen.domain.UpdateChecklistNameUseCase;
import com.callarix.ui_homescreen.domain.UpdateChecklistWithReorderDataUseCase;
import com.callarix.ui_homescreen.domain.UpdateChecklistWithSuggestedItemsUseCase;
import com.callarix.ui_homescreen.domain.UpdateTaskStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * All nineteen dependency types are distinct classes, so a misplaced argument in any of the
 * positional lists here fails to compile rather than silently feeding one use case into another
 * slot.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesInteractiveChecklistUseCasesFactory implements Factory<InteractiveChecklistUseCases> {
  /**
   * The first two providers cover fetching and saving the checklist config. The config getter
   * further down completes that trio.
   */
  public final Provider<FetchInteractiveChecklistConfigUseCase> fetchInteractiveChecklistConfigUseCaseProvider;

  public final Provider<SaveInteractiveChecklistConfigUseCase> saveInteractiveChecklistConfigUseCaseProvider;

  public final Provider<CheckEntryForBookingInChecklistUseCase> checkEntryForBookingInChecklistUseCaseProvider;

  public final Provider<GetInteractiveChecklistConfigUseCase> getInteractiveChecklistConfigUseCaseProvider;

  /**
   * The save, get and update providers for checklist data sit together and keep the same relative
   * order in every argument list below.
   */
  public final Provider<SaveChecklistDataUseCase> saveChecklistDataUseCaseProvider;

  public final Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider;

  public final Provider<UpdateChecklistDataUseCase> updateChecklistDataUseCaseProvider;

  /**
   * Lookup by booking reference and deletion by checklist id are plain classes without a UseCase
   * suffix. They are wired the same way as the rest.
   */
  public final Provider<GetChecklistByBookingReference> getChecklistByBookingReferenceProvider;

  public final Provider<DeleteChecklistByChecklistId> deleteChecklistByChecklistIdProvider;

  public final Provider<EditTaskByTaskIdUseCase> editTaskByTaskIdUseCaseProvider;

  public final Provider<GetShareChecklistDataUseCase> getShareChecklistDataUseCaseProvider;

  /**
   * Item deletion is followed by reorder and custom-checklist saving. Their positions in the
   * argument lists are twelfth, thirteenth and fourteenth.
   */
  public final Provider<DeleteChecklistItem> deleteChecklistItemProvider;

  public final Provider<UpdateChecklistWithReorderDataUseCase> updateChecklistWithReorderDataUseCaseProvider;

  public final Provider<SaveCustomChecklistUseCase> saveCustomChecklistUseCaseProvider;

  public final Provider<UpdateChecklistNameUseCase> updateChecklistNameUseCaseProvider;

  /**
   * Task state update and task save sit between the name update and the suggested-items providers.
   * Order matters only for keeping the lists aligned.
   */
  public final Provider<UpdateTaskStateUseCase> updateTaskStateUseCaseProvider;

  public final Provider<SaveTaskUseCase> saveTaskUseCaseProvider;

  public final Provider<UpdateChecklistWithSuggestedItemsUseCase> updateChecklistWithSuggestedItemsUseCaseProvider;

  /**
   * The last of the nineteen providers. It is also the final argument everywhere the list appears.
   */
  public final Provider<RestoreSuggestedItemsUseCase> restoreSuggestedItemsUseCaseProvider;

  /**
   * The constructor stores providers only. It neither calls get() on them nor checks them for
   * null, so a null provider shows up later as a NullPointerException inside get().
   */
  public HomeModule_ProvidesInteractiveChecklistUseCasesFactory(
      Provider<FetchInteractiveChecklistConfigUseCase> fetchInteractiveChecklistConfigUseCaseProvider,
      Provider<SaveInteractiveChecklistConfigUseCase> saveInteractiveChecklistConfigUseCaseProvider,
      Provider<CheckEntryForBookingInChecklistUseCase> checkEntryForBookingInChecklistUseCaseProvider,
      Provider<GetInteractiveChecklistConfigUseCase> getInteractiveChecklistConfigUseCaseProvider,
      Provider<SaveChecklistDataUseCase> saveChecklistDataUseCaseProvider,
      Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider,
      Provider<UpdateChecklistDataUseCase> updateChecklistDataUseCaseProvider,
      Provider<GetChecklistByBookingReference> getChecklistByBookingReferenceProvider,
      Provider<DeleteChecklistByChecklistId> deleteChecklistByChecklistIdProvider,
      Provider<EditTaskByTaskIdUseCase> editTaskByTaskIdUseCaseProvider,
      Provider<GetShareChecklistDataUseCase> getShareChecklistDataUseCaseProvider,
      Provider<DeleteChecklistItem> deleteChecklistItemProvider,
      Provider<UpdateChecklistWithReorderDataUseCase> updateChecklistWithReorderDataUseCaseProvider,
      Provider<SaveCustomChecklistUseCase> saveCustomChecklistUseCaseProvider,
      Provider<UpdateChecklistNameUseCase> updateChecklistNameUseCaseProvider,
      Provider<UpdateTaskStateUseCase> updateTaskStateUseCaseProvider,
      Provider<SaveTaskUseCase> saveTaskUseCaseProvider,
      Provider<UpdateChecklistWithSuggestedItemsUseCase> updateChecklistWithSuggestedItemsUseCaseProvider,
      Provider<RestoreSuggestedItemsUseCase> restoreSuggestedItemsUseCaseProvider) {
    // Each assignment maps one parameter to the field of the same name. Dropping one would leave a
    // final field unassigned, which the compiler rejects.
    this.fetchInteractiveChecklistConfigUseCaseProvider = fetchInteractiveChecklistConfigUseCaseProvider;
    this.saveInteractiveChecklistConfigUseCaseProvider = saveInteractiveChecklistConfigUseCaseProvider;
    this.checkEntryForBookingInChecklistUseCaseProvider = checkEntryForBookingInChecklistUseCaseProvider;
    this.getInteractiveChecklistConfigUseCaseProvider = getInteractiveChecklistConfigUseCaseProvider;
    this.saveChecklistDataUseCaseProvider = saveChecklistDataUseCaseProvider;
    this.getChecklistDataUseCaseProvider = getChecklistDataUseCaseProvider;
    this.updateChecklistDataUseCaseProvider = updateChecklistDataUseCaseProvider;
    this.getChecklistByBookingReferenceProvider = getChecklistByBookingReferenceProvider;
    this.deleteChecklistByChecklistIdProvider = deleteChecklistByChecklistIdProvider;
    this.editTaskByTaskIdUseCaseProvider = editTaskByTaskIdUseCaseProvider;
    this.getShareChecklistDataUseCaseProvider = getShareChecklistDataUseCaseProvider;
    this.deleteChecklistItemProvider = deleteChecklistItemProvider;
    this.updateChecklistWithReorderDataUseCaseProvider = updateChecklistWithReorderDataUseCaseProvider;
    this.saveCustomChecklistUseCaseProvider = saveCustomChecklistUseCaseProvider;
    this.updateChecklistNameUseCaseProvider = updateChecklistNameUseCaseProvider;
    this.updateTaskStateUseCaseProvider = updateTaskStateUseCaseProvider;
    this.saveTaskUseCaseProvider = saveTaskUseCaseProvider;
    this.updateChecklistWithSuggestedItemsUseCaseProvider = updateChecklistWithSuggestedItemsUseCaseProvider;
    this.restoreSuggestedItemsUseCaseProvider = restoreSuggestedItemsUseCaseProvider;
  }

  @Override
  public InteractiveChecklistUseCases get() {
    // Arguments are evaluated left to right, so use cases are resolved from fetch-config through
    // restore-suggested-items in that order. If any provider throws, the ones after it are never
    // asked and no InteractiveChecklistUseCases is built. Every call repeats all nineteen lookups
    // and the module call, because nothing is cached here.
    return providesInteractiveChecklistUseCases(fetchInteractiveChecklistConfigUseCaseProvider.get(), saveInteractiveChecklistConfigUseCaseProvider.get(), checkEntryForBookingInChecklistUseCaseProvider.get(), getInteractiveChecklistConfigUseCaseProvider.get(), saveChecklistDataUseCaseProvider.get(), getChecklistDataUseCaseProvider.get(), updateChecklistDataUseCaseProvider.get(), getChecklistByBookingReferenceProvider.get(), deleteChecklistByChecklistIdProvider.get(), editTaskByTaskIdUseCaseProvider.get(), getShareChecklistDataUseCaseProvider.get(), deleteChecklistItemProvider.get(), updateChecklistWithReorderDataUseCaseProvider.get(), saveCustomChecklistUseCaseProvider.get(), updateChecklistNameUseCaseProvider.get(), updateTaskStateUseCaseProvider.get(), saveTaskUseCaseProvider.get(), updateChecklistWithSuggestedItemsUseCaseProvider.get(), restoreSuggestedItemsUseCaseProvider.get());
  }

  /**
   * Offers the same construction as the constructor under a static entry point. Adding a
   * dependency means extending this signature, the constructor, get and the static provides method
   * in the same position.
   */
  public static HomeModule_ProvidesInteractiveChecklistUseCasesFactory create(
      Provider<FetchInteractiveChecklistConfigUseCase> fetchInteractiveChecklistConfigUseCaseProvider,
      Provider<SaveInteractiveChecklistConfigUseCase> saveInteractiveChecklistConfigUseCaseProvider,
      Provider<CheckEntryForBookingInChecklistUseCase> checkEntryForBookingInChecklistUseCaseProvider,
      Provider<GetInteractiveChecklistConfigUseCase> getInteractiveChecklistConfigUseCaseProvider,
      Provider<SaveChecklistDataUseCase> saveChecklistDataUseCaseProvider,
      Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider,
      Provider<UpdateChecklistDataUseCase> updateChecklistDataUseCaseProvider,
      Provider<GetChecklistByBookingReference> getChecklistByBookingReferenceProvider,
      Provider<DeleteChecklistByChecklistId> deleteChecklistByChecklistIdProvider,
      Provider<EditTaskByTaskIdUseCase> editTaskByTaskIdUseCaseProvider,
      Provider<GetShareChecklistDataUseCase> getShareChecklistDataUseCaseProvider,
      Provider<DeleteChecklistItem> deleteChecklistItemProvider,
      Provider<UpdateChecklistWithReorderDataUseCase> updateChecklistWithReorderDataUseCaseProvider,
      Provider<SaveCustomChecklistUseCase> saveCustomChecklistUseCaseProvider,
      Provider<UpdateChecklistNameUseCase> updateChecklistNameUseCaseProvider,
      Provider<UpdateTaskStateUseCase> updateTaskStateUseCaseProvider,
      Provider<SaveTaskUseCase> saveTaskUseCaseProvider,
      Provider<UpdateChecklistWithSuggestedItemsUseCase> updateChecklistWithSuggestedItemsUseCaseProvider,
      Provider<RestoreSuggestedItemsUseCase> restoreSuggestedItemsUseCaseProvider) {
    // Passes the nineteen providers straight through in declaration order. Any reordering here
    // must match the constructor exactly.
    return new HomeModule_ProvidesInteractiveChecklistUseCasesFactory(fetchInteractiveChecklistConfigUseCaseProvider, saveInteractiveChecklistConfigUseCaseProvider, checkEntryForBookingInChecklistUseCaseProvider, getInteractiveChecklistConfigUseCaseProvider, saveChecklistDataUseCaseProvider, getChecklistDataUseCaseProvider, updateChecklistDataUseCaseProvider, getChecklistByBookingReferenceProvider, deleteChecklistByChecklistIdProvider, editTaskByTaskIdUseCaseProvider, getShareChecklistDataUseCaseProvider, deleteChecklistItemProvider, updateChecklistWithReorderDataUseCaseProvider, saveCustomChecklistUseCaseProvider, updateChecklistNameUseCaseProvider, updateTaskStateUseCaseProvider, saveTaskUseCaseProvider, updateChecklistWithSuggestedItemsUseCaseProvider, restoreSuggestedItemsUseCaseProvider);
  }

  /**
   * Callers that already hold every use case can call this directly, bypassing the providers. It
   * does no work beyond forwarding and the null check.
   */
  public static InteractiveChecklistUseCases providesInteractiveChecklistUseCases(
      FetchInteractiveChecklistConfigUseCase fetchInteractiveChecklistConfigUseCase,
      SaveInteractiveChecklistConfigUseCase saveInteractiveChecklistConfigUseCase,
      CheckEntryForBookingInChecklistUseCase checkEntryForBookingInChecklistUseCase,
      GetInteractiveChecklistConfigUseCase getInteractiveChecklistConfigUseCase,
      SaveChecklistDataUseCase saveChecklistDataUseCase,
      GetChecklistDataUseCase getChecklistDataUseCase,
      UpdateChecklistDataUseCase updateChecklistDataUseCase,
      GetChecklistByBookingReference getChecklistByBookingReference,
      DeleteChecklistByChecklistId deleteChecklistByChecklistId,
      EditTaskByTaskIdUseCase editTaskByTaskIdUseCase,
      GetShareChecklistDataUseCase getShareChecklistDataUseCase,
      DeleteChecklistItem deleteChecklistItem,
      UpdateChecklistWithReorderDataUseCase updateChecklistWithReorderDataUseCase,
      SaveCustomChecklistUseCase saveCustomChecklistUseCase,
      UpdateChecklistNameUseCase updateChecklistNameUseCase,
      UpdateTaskStateUseCase updateTaskStateUseCase, SaveTaskUseCase saveTaskUseCase,
      UpdateChecklistWithSuggestedItemsUseCase updateChecklistWithSuggestedItemsUseCase,
      RestoreSuggestedItemsUseCase restoreSuggestedItemsUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. Otherwise
    // the module's object is returned as is.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesInteractiveChecklistUseCases(fetchInteractiveChecklistConfigUseCase, saveInteractiveChecklistConfigUseCase, checkEntryForBookingInChecklistUseCase, getInteractiveChecklistConfigUseCase, saveChecklistDataUseCase, getChecklistDataUseCase, updateChecklistDataUseCase, getChecklistByBookingReference, deleteChecklistByChecklistId, editTaskByTaskIdUseCase, getShareChecklistDataUseCase, deleteChecklistItem, updateChecklistWithReorderDataUseCase, saveCustomChecklistUseCase, updateChecklistNameUseCase, updateTaskStateUseCase, saveTaskUseCase, updateChecklistWithSuggestedItemsUseCase, restoreSuggestedItemsUseCase));
  }
}
