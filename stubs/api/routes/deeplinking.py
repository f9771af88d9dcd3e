"""The deep-link redirect (app.deeplinking.DeeplinkingApi): a web-front link the app was opened with becomes the
screen that shows it. The link's path is read against the data: a segment naming a product, a category or a store
(by id, or ending in "-<id>") opens that product, category or store; a few account pages open their screen; any
other link of the web front opens as a web page."""
import urllib.parse

from server import STATE, HttpError, route

PAGES = {"mon-compte": "MY_ACCOUNT", "compte": "MY_ACCOUNT", "commandes": "ORDERS", "tickets": "RECEIPTS",
         "adresses": "ADDRESSES", "favoris": "WISHLISTS", "carte": "LOYALTY_BARCODE", "fidelite": "LOYALTY_HOME",
         "magasins": "STORES", "bons-plans": "GREAT_DEALS", "contact": "CONTACT", "recherche": "SEARCH"}


def ids(table):
    try:
        return {str(item["id"]) for item in STATE.table(table)}
    except (OSError, KeyError, TypeError):
        return set()


@route("POST", "search/api/v1/deeplinking")
def redirect(request):
    url = (request.json().get("url") or "").strip()
    if not url:
        raise HttpError(400, "no url")
    parts = urllib.parse.urlsplit(url)
    segments = [s for s in parts.path.split("/") if s]
    known = [("PRODUCT", ids("products")), ("CATEGORY", ids("categories")), ("STORE", ids("stores"))]
    for segment in reversed(segments):
        candidate = segment[:-5] if segment.endswith(".html") else segment
        for kind, values in known:
            for value in values:
                if candidate == value or candidate.endswith("-" + value):
                    return {"id": value, "url": url, "type": kind}
    for segment in segments:
        if segment in PAGES:
            return {"id": None, "url": url, "type": PAGES[segment]}
    if not segments:
        return {"id": None, "url": url, "type": "HOME"}
    if parts.query and urllib.parse.parse_qs(parts.query).get("q"):
        return {"id": urllib.parse.parse_qs(parts.query)["q"][0], "url": url, "type": "SEARCH"}
    return {"id": None, "url": url, "type": "WEB"}
