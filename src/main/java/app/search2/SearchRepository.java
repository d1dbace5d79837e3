/*
 * Turns search arguments into a SearchRequest and runs it through the insights client, returning
 * whatever that call returns.
 */
package app.search2;

import checks.NullChecks;

import coroutines.SuspendCallback;

import insights.InsightsClient;

import searchmodel.PageOptions;
import searchmodel.SearchQuery;

import searchrequest.FacetFilters;
import searchrequest.SearchAttributes;
import searchrequest.SearchClient;
import searchrequest.SearchRequest;

import java.util.List;

public final class SearchRepository {
    public final InsightsClient insights;
    public final SearchClient searchClient;

    public SearchRepository(InsightsClient insights, SearchClient searchClient) {
        // Only insights is checked for null here; searchClient is stored as given and passed into
        // every request.
        NullChecks.checkParameter("insights", insights);
        this.insights = insights;
        this.searchClient = searchClient;
    }

    public final Object search(SearchQuery query, SearchAttributes attributes, PageOptions page, List facetFilters, List sorting, Long timestamp, SuspendCallback continuation) {
       // The raw facet filter list is wrapped in FacetFilters, and a new request is built on each
       // call.
       return insights.execute(new SearchRequest(attributes, query, searchClient, timestamp, page, new FacetFilters(facetFilters), sorting), continuation);
    }
}
