package app.home.presenter.balance

/**
 * The home presenter whose balance, MTCN and notification state the fetches in this package update.
 */
internal class RemoteBalanceResponse(val presenter: HomePresenter)
