package unnamed

/** The scraper's calls; kind 1 fetches a title's page, whose address the list page gave as its slug. */
class ScraperClientCall(val client: NetworkClient, val slug: String, completion: lx?, val kind: Int) : os0 {
    override fun h(o: Any?, o1: Any?): Any? = NetworkClient.fetchUrl(0, slug)
}
