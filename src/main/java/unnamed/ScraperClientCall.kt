package unnamed

/** The scraper's calls; kind 1 fetches a title's page, whose address the list page gave as its slug. */
class ScraperClientCall(val client: NetworkClient, val slug: String, completion: Continuation<*>?, val kind: Int) : SuspendFunction {
    override fun invoke(o: Any?, o1: Any?): Any? = NetworkClient.fetchUrl(0, slug)
}
