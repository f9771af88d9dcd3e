"""Wishlists (wishlists v1) of the signed-in customer: list them a page at a time, read one with its products
priced for a store, create, rename, delete, and add, replace or remove products. Kept in data/wishlists.json's
table (one entry a list, with its customer id); 401 without a signed-in customer.
"""
from server import STATE, HttpError, Response, route, customer_id
from routes import catalog


def own_lists(request):
    cid = customer_id(request)
    return cid, [w for w in STATE.table("wishlists") if w["customerId"] == cid]


def own_list(request, identifier):
    _, lists = own_lists(request)
    for w in lists:
        if w["identifier"] == identifier:
            return w
    raise HttpError(404, "unknown wishlist " + identifier)


def light(w):
    return {"identifier": w["identifier"], "title": w["title"], "nbProduct": len(w["products"]),
            "isDefault": w["isDefault"]}


def entry(product_id, offer_id=None, quantity=1, source=None):
    p = catalog.product_by_code(product_id)
    if not p:
        raise HttpError(400, "unknown product %s" % product_id)
    return {"id": p["id"], "offerId": offer_id or "%s-1P" % p["id"], "quantity": max(int(quantity or 1), 1),
            "source": source}


def add(w, item):
    for p in w["products"]:
        if p["id"] == item["id"] and p["offerId"] == item["offerId"]:
            p["quantity"] += item["quantity"]
            return
    w["products"].append(item)


@route("GET", "wishlists/v1/wishlists")
def wishlists(request):
    """The customer's lists, default first; `limit` a page, `page` from 1, `_metadata.next` for the following page."""
    _, lists = own_lists(request)
    lists = sorted(lists, key=lambda w: not w["isDefault"])
    limit = int(request.query("limit") or 20)
    page_number = max(int(request.query("page") or 1), 1)
    pages = max((len(lists) + limit - 1) // limit, 1)
    shown = lists[(page_number - 1) * limit:page_number * limit]

    def href(n):
        return catalog.link(request, "wishlists/v1/wishlists", [("limit", limit), ("page", n)])

    return {"wishlists": [light(w) for w in shown],
            "_metadata": {"page": page_number, "limit": limit, "total": len(lists), "totalDisplayed": len(shown),
                          "nbPage": pages, "current": href(page_number),
                          "previous": href(page_number - 1) if page_number > 1 else None,
                          "next": href(page_number + 1) if page_number < pages else None}}


@route("POST", "wishlists/v1/wishlists")
def create(request):
    cid, lists = own_lists(request)
    body = request.json()
    title = (body.get("title") or "").strip()
    if not title:
        raise HttpError(400, "a wishlist needs a title")
    default = bool(body.get("isDefault")) or not lists
    if default:
        for w in lists:
            w["isDefault"] = False
    w = {"identifier": STATE.next_id("wl-"), "customerId": cid, "title": title, "isDefault": default, "products": []}
    for item in body.get("products") or []:
        add(w, entry(item.get("id"), item.get("offerId"), item.get("quantity"), item.get("source")))
    STATE.table("wishlists").append(w)
    return Response(status=201, body=light(w))


@route("PUT", "wishlists/v1/wishlists/{identifier}")
def update(request, identifier):
    w = own_list(request, identifier)
    body = request.json()
    if (body.get("title") or "").strip():
        w["title"] = body["title"].strip()
    if body.get("isDefault") and not w["isDefault"]:
        for other in own_lists(request)[1]:
            other["isDefault"] = False
        w["isDefault"] = True
    if body.get("products") is not None:
        w["products"] = []
        for item in body["products"]:
            add(w, entry(item.get("id"), item.get("offerId"), item.get("quantity"), item.get("source")))
    return None


@route("DELETE", "wishlists/v1/wishlists/{identifier}")
def delete(request, identifier):
    w = own_list(request, identifier)
    STATE.table("wishlists").remove(w)
    rest = own_lists(request)[1]
    if w["isDefault"] and rest:
        rest[0]["isDefault"] = True
    return None


@route("GET", "wishlists/v1/wishlists/{identifier}")
def detail(request, identifier):
    w = own_list(request, identifier)
    store_id = request.query("storeId")
    products = []
    total = 0.0
    for item in w["products"]:
        p = catalog.product(item["id"])
        third = p.get("thirdPartyOffer") if item["offerId"] != "%s-1P" % p["id"] else None
        offer = catalog.offer(p, store_id, third_party=bool(third))
        total += offer["pricing"]["displayPrice"]["amount"] * item["quantity"]
        products.append({"id": p["id"], "label": p["label"], "quantity": item["quantity"], "offer": offer,
                         "medias": [catalog.media(request, name, p["label"]) for name in p["images"][:1]],
                         "published": True})
    return {"identifier": w["identifier"], "title": w["title"], "nbProduct": light(w)["nbProduct"],
            "isDefault": w["isDefault"], "hasFilteredProducts": False, "price": round(total, 2),
            "currency": catalog.CURRENCY, "products": products}


@route("POST", "wishlists/v1/wishlists/{identifier}/product")
def add_product(request, identifier):
    w = own_list(request, identifier)
    body = request.json()
    add(w, entry(body.get("id"), body.get("offerId"), body.get("quantity"), body.get("source")))
    return None


@route("POST", "wishlists/v1/wishlists/{identifier}/products")
def add_products(request, identifier):
    w = own_list(request, identifier)
    offer_ids = request.query_all("offerIds")
    for n, pid in enumerate(request.query_all("productIds")):
        add(w, entry(pid, offer_ids[n] if n < len(offer_ids) else None))
    return None


@route("PUT", "wishlists/v1/wishlists/{identifier}/products")
def replace_products(request, identifier):
    """Puts the given products in the list (the app's "add to this list" from a product page): each replaces the
    list's entry for the same product, or is appended; the list's other products stay."""
    w = own_list(request, identifier)
    body = request.json() or []
    for item in body:
        new = entry(item.get("id"), item.get("offerId"), item.get("quantity"), item.get("source"))
        w["products"] = [p for p in w["products"] if p["id"] != new["id"]]
        w["products"].append(new)
    return None


@route("DELETE", "wishlists/v1/wishlists/{identifier}/products")
def delete_products(request, identifier):
    w = own_list(request, identifier)
    ids, offers = request.query_all("productIds"), request.query_all("offerCodes")
    w["products"] = [p for p in w["products"] if p["id"] not in ids or (offers and p["offerId"] not in offers)]
    return None
