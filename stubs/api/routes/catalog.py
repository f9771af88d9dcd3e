"""Catalog: the rayons (root node, categories, great deals), brand pages, search (barcode, autocomplete,
disambiguation, product search, redirect) and the catalog's pictures and PDF documents.

Everything is computed from data/categories.json, products.json, brands.json and stores.json. Product lists are
filtered by the request's text (`query`), category, filters (`brand`, `category`, `inStock`, a price range given as
`minPrice`/`maxPrice` or `price=MIN-MAX`), sorted (`sort`) and paged (`page` from 1, `limit`); every list says
where its other pages and filter choices are (`_metadata.next`, filter `href`s) with links back at this server.
The other catalog modules (products, stores, wishlists, ...) build their product answers with the helpers here.
"""
import difflib
import struct
import unicodedata
import urllib.parse
import zlib

from server import STATE, HttpError, Response, route

CURRENCY = "EUR"


# --- data -----------------------------------------------------------------------------------------------------------

def products():
    return STATE.table("products")


def product(pid):
    for p in products():
        if p["id"] == pid:
            return p
    raise HttpError(404, "unknown product " + pid)


def product_by_code(code):
    """The product whose id or one of whose EANs is code, else None."""
    code = (code or "").strip()
    for p in products():
        if p["id"] == code or code in p["eans"]:
            return p
    return None


def categories():
    return STATE.table("categories")


def category(cid):
    for c in categories():
        if c["id"] == cid:
            return c
    return None


def children(cid):
    return [c for c in categories() if c["parentId"] == cid]


def descendants(cid):
    """cid and every category under it."""
    found = [cid]
    for c in children(cid):
        found += descendants(c["id"])
    return found


def ancestors(cid):
    """The categories from the top (root excluded) down to cid."""
    chain = []
    c = category(cid)
    while c and c["parentId"]:
        chain.insert(0, c)
        c = category(c["parentId"])
    return chain


def brand(bid):
    for b in STATE.table("brands"):
        if b["id"] == bid:
            return b
    return None


def store(sid):
    for s in STATE.table("stores"):
        if s["id"] == str(sid).lstrip("0") or s["id"] == sid:
            return s
    return None


def stock(p, store_id):
    return int(p["stock"].get(str(store_id or "").lstrip("0"), 0)) if store_id else 0


def normalize(text):
    text = unicodedata.normalize("NFKD", text or "")
    return "".join(ch for ch in text if not unicodedata.combining(ch)).lower()


def words(text):
    return [w for w in "".join(ch if ch.isalnum() else " " for ch in normalize(text)).split() if w]


def searchable(p):
    b = brand(p["brandId"]) or {}
    return " ".join([p["label"], b.get("name", ""), p["description"]] + [c["label"] for c in ancestors(p["categoryId"])])


def matches(p, query):
    text = words(searchable(p))
    return all(any(w.startswith(q) for w in text) for q in words(query)) or query.strip() in p["eans"] \
        or query.strip() == p["id"]


def vocabulary():
    return sorted({w for p in products() for w in words(searchable(p)) if len(w) > 2})


def corrected(query):
    """The query with each unknown word replaced by the closest known one, or None when nothing changes."""
    known = vocabulary()
    out = []
    for w in words(query):
        if any(k.startswith(w) for k in known):
            out.append(w)
        else:
            close = difflib.get_close_matches(w, known, n=1, cutoff=0.7)
            out.append(close[0] if close else w)
    fixed = " ".join(out)
    return fixed if fixed != " ".join(words(query)) else None


# --- links, pictures and documents ---------------------------------------------------------------------------------

def link(request, path, params=None):
    query = urllib.parse.urlencode([(k, v) for k, v in (params or []) if v is not None and v != ""], doseq=True)
    return request.base_url + path + ("?" + query if query else "")


def image_url(request, name):
    return request.base_url + "catalog/medias/images/%s.png" % name


def document_url(request, name):
    return request.base_url + "catalog/medias/documents/%s.pdf" % name


def media(request, name, label=None):
    return {"id": name, "href": image_url(request, name), "alt": label, "type": "IMAGE", "label": label}


def video(request, v):
    """A product's video as its gallery reads it: a video media whose href is the video file's address."""
    return {"id": v["file"], "href": request.base_url + "catalog/medias/videos/%s.mp4" % v["file"], "alt": v["label"],
            "type": v["type"], "label": v["label"]}


def document(request, doc):
    return {"id": doc["file"], "href": document_url(request, doc["file"]), "alt": doc["label"], "type": doc["type"],
            "label": doc["label"]}


def _png(width, height, rgb):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)
    row = b"\x00" + bytes(rgb) * width
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)) \
        + chunk(b"IDAT", zlib.compress(row * height)) + chunk(b"IEND", b"")


def _pdf(title):
    text = title.encode("latin-1", "replace").replace(b"\\", b"\\\\").replace(b"(", b"\\(").replace(b")", b"\\)")
    stream = b"BT /F1 18 Tf 60 760 Td (" + text + b") Tj ET"
    objects = [b"<< /Type /Catalog /Pages 2 0 R >>", b"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
               b"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R "
               b"/Resources << /Font << /F1 5 0 R >> >> >>",
               b"<< /Length %d >>\nstream\n" % len(stream) + stream + b"\nendstream",
               b"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"]
    out, offsets = b"%PDF-1.4\n", []
    for number, body in enumerate(objects, 1):
        offsets.append(len(out))
        out += b"%d 0 obj\n" % number + body + b"\nendobj\n"
    xref = len(out)
    out += b"xref\n0 %d\n0000000000 65535 f \n" % (len(objects) + 1)
    out += b"".join(b"%010d 00000 n \n" % o for o in offsets)
    return out + b"trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objects) + 1, xref)


@route("GET", "catalog/medias/images/{name}")
def image(request, name):
    """A plain picture, one colour per name, for every picture link the catalog hands out. A store's map is drawn
    at the map's size in the data, the frame its positions are given in."""
    seed = zlib.crc32(name.encode("utf-8"))
    rgb = (80 + seed % 150, 80 + (seed >> 8) % 150, 80 + (seed >> 16) % 150)
    stem = name[:-4] if name.endswith(".png") else name
    maps = [s["map"] for s in STATE.table("stores") if s.get("map") and s["map"]["image"] == stem]
    width, height = (maps[0]["width"], maps[0]["height"]) if maps else (64, 64)
    return Response(body=_png(width, height, rgb), content_type="image/png")


@route("GET", "catalog/medias/documents/{name}")
def pdf(request, name):
    """The PDF behind a product's document link (notice, safety sheet...): one page with the document's title."""
    name = name[:-4] if name.endswith(".pdf") else name
    title = name
    for p in products():
        for doc in p["documents"]:
            if doc["file"] == name:
                title = "%s - %s" % (doc["label"], p["label"])
    return Response(body=_pdf(title), content_type="application/pdf")


# --- products as the app's models read them ------------------------------------------------------------------------

def price(amount):
    return {"amount": round(amount, 2), "unitType": None}


def pricing(p, amount=None):
    amount = p["price"] if amount is None else amount
    initial = p.get("initialPrice") if amount == p["price"] else None
    discount = None
    if initial:
        discount = {"discountUnitType": "PERCENTAGE", "discountExpression": "PERCENTAGE",
                    "discountValue": round(100 * (initial - amount) / initial), "initialPrice": initial,
                    "discountPrice": amount, "unitType": None, "formattedDate": None, "discountStartDate": None,
                    "discountEndDate": None, "discountLegalNotices": None, "advancedLegalMention": None}
    eco = {"label": "Éco-participation", "value": p["ecoPart"], "title": "Éco-participation",
           "description": "Incluse dans le prix"} if p.get("ecoPart") else None
    return {"currency": p.get("currency", CURRENCY), "d3e": eco, "dea": None, "all": None, "pmcb": None,
            "discount": discount, "displayPrice": price(amount), "salesPrice": price(amount), "secondPrice": None,
            "highlighted": bool(initial)}


def availability(p, store_id):
    s = store(store_id) if store_id else None
    quantity = stock(p, store_id)
    return {"store": {"id": s["id"], "name": s["name"]} if s else None,
            "deliveryPromiseType": "OPENING_DAY", "deliveryPromiseOffset": 0,
            "state": ("IN_STOCK" if quantity > 0 else "OUT_OF_STOCK") if s else "UNKNOWN", "quantity": quantity,
            "orderNbDays": 0, "storeExternalQuantity": 0, "storeExternalDelay": 0}


def offer(p, store_id, third_party=False):
    vendor_data = p.get("thirdPartyOffer") if third_party else None
    s = store(store_id) if store_id else None
    quantity = stock(p, store_id)
    if vendor_data:
        vendor = {"code": vendor_data["code"], "name": vendor_data["name"], "url": None, "comment": None,
                  "isCertified": True, "isSoldByAThirdPartyVendor": True}
        code, amount = "%s-%s" % (p["id"], vendor_data["code"]), vendor_data["price"]
    else:
        vendor = {"code": "1P", "name": "Magasin", "url": None, "comment": None, "isCertified": True,
                  "isSoldByAThirdPartyVendor": False}
        code, amount = "%s-1P" % p["id"], p["price"]
    deliveries = [{"deliveryLabel": "Livraison à domicile", "deliveryType": "DELIVERY", "statusLevel": "AVAILABLE"}]
    if s and not vendor_data:
        deliveries.insert(0, {"deliveryLabel": ("En stock à %s" if quantity else "Indisponible à %s") % s["name"],
                              "deliveryType": "STORE", "statusLevel": "AVAILABLE" if quantity else "UNAVAILABLE"})
    return {
        "code": code, "contextCode": s["id"] if s else None, "offerType": "3P" if vendor_data else "1P",
        "offerBasketType": p["basketType"], "pricing": pricing(p, amount), "vendor": vendor, "offerState": "NEW",
        "offerRefurbished": None,
        "availabilityStore": availability(p, store_id) if not vendor_data else None,
        "availabilityWeb": {"state": "IN_STOCK", "deliveryPromiseType": "DAY", "deliveryPromiseOffset": 3,
                            "orderNbDays": 0, "storeExternalQuantity": 0, "storeExternalDelay": 0},
        "deliveries": [], "nonPurchasableAlert": None,
        "offerAvailabilityStore": {"alertingHint": None, "labelButton": "Voir les stocks", "offerStockAvailabilities": []}
        if s and not vendor_data else None,
        "offerAvailabilityWeb": {"alertingHint": "", "deliveries": [
            {"description": None, "priceLabel": "5,90 €", "promiseLabel": "Livré sous 3 jours", "animationLabel": None}]},
        "quantitySelector": {"type": "STANDARD", "minimalQuantity": 1, "numberOfCapacityUnitPerSaleUnit": None,
                             "capacityUnitPerSaleUnit": None},
        "offerAvailabilitiesLight": deliveries, "otherActiveOffersSummary": None,
        "offerSimulation": simulation(p, amount) if not vendor_data else None,
    }


def simulation(p, amount):
    """The instalment block of the product's own offer (data: `instalment`), an Oney simulation of its price."""
    data = p.get("instalment")
    return {"label": data["label"], "paypalSimulation": None, "oneySimulation": {
        "amount": "%.2f" % amount, "businessTransactionCodes": data["businessTransactionCodes"],
        "merchantGuid": data["merchantGuid"]}} if data else None


def offers(p, store_id):
    items = [offer(p, store_id)] + ([offer(p, store_id, third_party=True)] if p.get("thirdPartyOffer") else [])
    return {"count": len(items), "items": items}


def review_overall(p):
    ratings = [r["rating"] for r in p["reviews"]]
    recommended = sum(1 for r in p["reviews"] if r["recommended"])
    return {"averageOverallRating": round(sum(ratings) / len(ratings), 1) if ratings else 0.0,
            "recommendedCount": recommended, "totalReviewCount": len(ratings),
            "recommendedPercentage": round(100.0 * recommended / len(ratings), 1) if ratings else 0.0,
            "ratingStatistic": {"ratingValue%d" % n: ratings.count(n) for n in range(1, 6)}}


def brand_info(request, p):
    b = brand(p["brandId"])
    return {"name": b["name"], "logoHref": image_url(request, b["logo"])} if b else None


def breadcrumbs(cid):
    return [{"id": c["id"], "name": c["label"]} for c in ancestors(cid)]


def nomenclature(request, cid):
    c = category(cid)
    return {"id": c["id"], "label": c["label"], "medias": [media(request, c["id"], c["label"])],
            "href": link(request, "nodes/api/v1/category/" + c["id"]), "breadcrumbs": breadcrumbs(cid),
            "type": "category", "children": None}


def variants(request, p, store_id):
    if not p.get("variantGroup"):
        return []
    group = [q for q in products() if q.get("variantGroup") == p["variantGroup"]]
    return [{"label": "Contenance", "variantType": "TEXT", "values": [
        {"value": q["variantValue"], "media": media(request, q["images"][0], q["label"]), "productId": q["id"],
         "selected": q["id"] == p["id"], "pricing": pricing(q), "visualPrincipal": image_url(request, q["images"][0])}
        for q in group]}]


def score_card(request, p):
    card = p.get("scoreCard")
    if not card:
        return None
    more = card["additionalInformation"]["seeMore"]
    return dict(card, scoreIllustration=image_url(request, card["scoreIllustration"]), additionalInformation={
        "seeMore": {"label": more["label"], "url": document_url(request, more["document"])},
        "footnotes": card["additionalInformation"]["footnotes"]})


def samples(request, p, store_id):
    """The product's samples (paint testers...), each a product of the data as lists show it."""
    s = p.get("samples")
    return {"title": s["title"], "sampleProducts": [product_light(request, product(q), store_id) for q in s["products"]]} \
        if s else None


def take_back(request, p):
    """The take-back of the customer's old appliance (circular economy): its "see more" link is a page of the web
    front (pages.py)."""
    back = p.get("takeBack")
    if not back:
        return None
    more = back.get("seeMore")
    return dict(back, seeMore=more and {"label": more["label"], "url": link(request, "pages/" + more["page"])})


def product_light(request, p, store_id=None):
    """A product as lists show it (search, categories, cross-sell, autocomplete, thumbnails)."""
    overall = review_overall(p)
    return {
        "id": p["id"], "label": p["label"], "brandInfo": brand_info(request, p),
        "productBadges": p["badges"], "pricePolicyBadges": [], "isCustomMade": False, "quantity": 1,
        "medias": [media(request, name, p["label"]) for name in p["images"][:1]],
        "media": media(request, p["images"][0], p["label"]),
        "lightReview": {"reviewCount": overall["totalReviewCount"], "averageReview": overall["averageOverallRating"]},
        "offer": offer(p, store_id), "productBasketType": p["basketType"], "addToShoppingListEnabled": True,
        "price": p["price"], "breadcrumbs": breadcrumbs(p["categoryId"]), "isFgas": p.get("isFgas", False),
        "totalQuestionsCount": len(p["questions"]),
        "totalAnswersCount": sum(len(q["answers"]) for q in p["questions"]),
    }


def product_full(request, p, store_id=None):
    """A product as its page reads it (product-details v2)."""
    full = product_light(request, p, store_id)
    full.pop("offer")
    full.update({
        "medias": [media(request, name, p["label"]) for name in p["images"]] + [video(request, v) for v in p.get("videos", [])],
        "formattedDescription": p["description"],
        "characteristics": {"characteristicsChapters": [
            {"code": ch["code"], "name": ch["name"], "characteristics": [
                {"code": None, "name": c["name"], "values": c["values"], "type": None} for c in ch["characteristics"]]}
            for ch in p["characteristics"]]},
        "mediasDocument": [document(request, d) for d in p["documents"]],
        "scoreCard": score_card(request, p),
        "samples": samples(request, p, store_id),
        "takeBack": take_back(request, p),
        "reviewOverall": review_overall(p),
        "offers": offers(p, store_id),
        "variants": variants(request, p, store_id),
        "parentNomenclature": nomenclature(request, p["categoryId"]),
        "deliveryOffers": offer(p, store_id)["offerAvailabilitiesLight"],
        # A product sold as a set (data: `lots`) lists its products, each in its quantity.
        "lots": [dict(product_light(request, product(lot["product"]), store_id), quantity=lot["quantity"])
                 for lot in p.get("lots", [])] or None,
    })
    return full


# --- product lists: filters, sortings, pages -----------------------------------------------------------------------

SORTINGS = [("relevance", "Pertinence"), ("price-asc", "Prix croissant"), ("price-desc", "Prix décroissant"),
            ("rating", "Mieux notés")]


def price_range(request):
    low, high = request.query("minPrice"), request.query("maxPrice")
    if request.query("price") and "-" in request.query("price"):
        low, high = request.query("price").split("-", 1)
    try:
        return (float(low) if low not in (None, "") else None, float(high) if high not in (None, "") else None)
    except ValueError:
        raise HttpError(400, "bad price range")


def product_list(request, path, base_params, pool, label=None, default_limit=20):
    """productsInformation for the products of pool narrowed by the request's filters, one page of them."""
    store_id = request.query("storeId")
    brands = request.query_all("brand")
    cats = request.query_all("category")
    in_stock = request.query("inStock") == "true"
    low, high = price_range(request)
    sort = request.query("sort", "relevance")
    limit = int(request.query("limit") or default_limit)
    page_number = max(int(request.query("page") or 1), 1)

    def kept(p, skip=None):
        return (skip == "brand" or not brands or p["brandId"] in brands) \
            and (skip == "category" or not cats or set(cats) & set(categories_of(p))) \
            and (skip == "inStock" or not in_stock or stock(p, store_id) > 0) \
            and (skip == "price" or ((low is None or p["price"] >= low) and (high is None or p["price"] <= high)))

    def categories_of(p):
        return [c["id"] for c in ancestors(p["categoryId"])]

    selected = [p for p in pool if kept(p)]
    if sort == "price-asc":
        selected.sort(key=lambda p: p["price"])
    elif sort == "price-desc":
        selected.sort(key=lambda p: -p["price"])
    elif sort == "rating":
        selected.sort(key=lambda p: -review_overall(p)["averageOverallRating"])

    current = [(k, v) for k, v in base_params] + [("brand", b) for b in brands] + [("category", c) for c in cats] \
        + ([("inStock", "true")] if in_stock else []) + ([("minPrice", low)] if low is not None else []) \
        + ([("maxPrice", high)] if high is not None else []) + ([("sort", sort)] if sort != "relevance" else []) \
        + [("limit", limit)]

    def without(*names):
        return [(k, v) for k, v in current if k not in names]

    def href(params, page_number=1):
        return link(request, path, params + [("page", page_number)])

    def toggle(name, value):
        present = (name, value) in current
        return href([kv for kv in current if kv != (name, value)] + ([] if present else [(name, value)]))

    filters = []
    brand_values = {}
    for p in pool:
        if kept(p, skip="brand"):
            brand_values[p["brandId"]] = brand_values.get(p["brandId"], 0) + 1
    if brand_values:
        filters.append({"type": "STANDARD", "multiAnd": False, "id": "brand", "label": "Marque", "showMore": False,
                        "href": href(current), "resetHref": href(without("brand")), "count": len(brand_values),
                        "values": [{"id": b, "label": brand(b)["name"], "count": n, "selected": b in brands,
                                    "showMore": False, "href": toggle("brand", b), "description": None,
                                    "media": None, "unit": None, "reviewOverall": None}
                                   for b, n in sorted(brand_values.items())]})
    cat_values = {}
    for p in pool:
        if kept(p, skip="category"):
            leaf = category(p["categoryId"])
            cat_values[leaf["id"]] = cat_values.get(leaf["id"], 0) + 1
    if len(cat_values) > 1 or cats:
        filters.append({"type": "HIERARCHICAL", "multiAnd": False, "id": "category", "label": "Catégorie",
                        "showMore": False, "href": href(current), "resetHref": href(without("category")),
                        "count": len(cat_values),
                        "values": [{"id": c, "label": category(c)["label"], "count": n, "selected": c in cats,
                                    "showMore": False, "href": toggle("category", c), "description": None,
                                    "media": None, "unit": None, "reviewOverall": None}
                                   for c, n in sorted(cat_values.items())]})
    priced = [p["price"] for p in pool if kept(p, skip="price")]
    if priced:
        filters.append({"type": "PRICE", "multiAnd": False, "id": "price", "label": "Prix", "showMore": False,
                        "href": href(without("minPrice", "maxPrice")), "resetHref": href(without("minPrice", "maxPrice")),
                        "count": None, "values": [],
                        "range": {"min": min(priced), "max": max(priced),
                                  "minApplied": low if low is not None else min(priced),
                                  "maxApplied": high if high is not None else max(priced), "unit": "€"}})
    if store_id:
        n = sum(1 for p in pool if kept(p, skip="inStock") and stock(p, store_id) > 0)
        filters.append({"type": "TOGGLE", "multiAnd": False, "id": "inStock", "label": "En stock dans mon magasin",
                        "showMore": False, "href": href(current), "resetHref": href(without("inStock")), "count": n,
                        "values": [{"id": "true", "label": "En stock", "count": n, "selected": in_stock,
                                    "showMore": False, "href": toggle("inStock", "true"), "description": None,
                                    "media": None, "unit": None, "reviewOverall": None}]})

    total = len(selected)
    pages = max((total + limit - 1) // limit, 1)
    shown = selected[(page_number - 1) * limit:page_number * limit]
    return {
        "products": [product_light(request, p, store_id) for p in shown],
        "filters": filters,
        "selectedFilters": [f for f in filters if any(v["selected"] for v in f["values"])
                            or (f["id"] == "price" and (low is not None or high is not None))],
        # no pedagogical filters: the lists are left out (the app reads the first group of a list that is given)
        "pedagogicalFilters": None, "selectedPedagogicalFilters": None,
        "resetFilterHref": href(list(base_params) + [("limit", limit)]),
        "sortings": [{"isActive": sort == key, "label": text, "type": key,
                      "href": href(without("sort") + ([("sort", key)] if key != "relevance" else []))}
                     for key, text in SORTINGS],
        "_metadata": {"page": page_number, "limit": limit, "total": total, "totalDisplayed": len(shown),
                      "nbPage": pages, "current": href(current, page_number),
                      "previous": href(current, page_number - 1) if page_number > 1 else None,
                      "next": href(current, page_number + 1) if page_number < pages else None},
        "pillsInformation": {"label": label or "", "pills": []},
    }


# --- rayons ----------------------------------------------------------------------------------------------------------

def node(request, c, depth=1):
    leaf = not children(c["id"])
    return {"id": c["id"], "label": c["label"], "type": "category" if leaf else "node",
            "media": media(request, c["id"], c["label"]), "description": c["description"],
            "template": "ROOT" if c["id"] == "root" else ("PRODUCTS" if leaf else "BROWSING"),
            "breadcrumbs": breadcrumbs(c["id"]),
            "children": [node(request, k, depth - 1) for k in children(c["id"])] if depth > 0 else None,
            "url": link(request, "nodes/api/v1/category/" + c["id"])}


@route("GET", "nodes/api/v1/nodes/root")
def root_node(request):
    return node(request, category("root"), depth=2)


@route("GET", "nodes/api/v1/category/greatdeal")
def great_deals(request):
    pool = [p for p in products() if p.get("initialPrice")]
    out = node(request, category("root"))
    out.update({"id": "greatdeal", "label": "Bonnes affaires", "type": "category", "template": "PRODUCTS",
                "children": []})
    out["productsInformation"] = product_list(request, "nodes/api/v1/category/greatdeal",
                                              [("storeId", request.query("storeId"))], pool, out["label"])
    out["brandInformation"], out["groupedChildren"] = None, []
    return out


@route("GET", "nodes/api/v1/category/{category_id}")
def category_page(request, category_id):
    """A category (its sub-categories, and the products under it when it is a leaf or a search), or a brand's
    products when the id is a brand's. `query` narrows the products to a text."""
    query = request.query("query")
    base = [("storeId", request.query("storeId"))] + ([("query", query)] if query else [])
    path = "nodes/api/v1/category/" + category_id
    c = category(category_id)
    b = brand(category_id)
    if c:
        out = node(request, c)
        pool = [p for p in products() if p["categoryId"] in descendants(category_id)]
        if query:
            found = [p for p in pool if matches(p, query)]
            fixed = corrected(query) if not found else None
            pool = [p for p in pool if matches(p, fixed)] if fixed else found
            out.update({"label": query, "type": "category", "template": "PRODUCTS"})
        elif out["type"] == "node":
            pool = []
        out["productsInformation"] = product_list(request, path, base, pool, out["label"])
        out["brandInformation"] = None
    elif b:
        out = {"id": b["id"], "label": b["name"], "type": "brand_space", "media": media(request, b["logo"], b["name"]),
               "description": b["description"], "template": "PRODUCTS", "breadcrumbs": [], "children": [],
               "url": link(request, path)}
        pool = [p for p in products() if p["brandId"] == b["id"] and (not query or matches(p, query))]
        out["productsInformation"] = product_list(request, path, base, pool, b["name"])
        out["brandInformation"] = {"logo": media(request, b["logo"], b["name"]), "description": b["description"],
                                   "ambientImage": media(request, b["ambientImage"], b["name"])}
    else:
        raise HttpError(404, "unknown category " + category_id)
    out["groupedChildren"] = []
    return out


# --- brand pages -------------------------------------------------------------------------------------------------

@route("GET", "nodes/api/v1/brand/{brand_id}")
def brand_page(request, brand_id):
    b = brand(brand_id)
    if not b:
        raise HttpError(404, "unknown brand " + brand_id)
    store_id = request.query("storeId")
    own = [p for p in products() if p["brandId"] == brand_id]
    top = sorted(own, key=lambda p: -review_overall(p)["totalReviewCount"])[:10]
    return {
        "label": b["name"], "headline": b["description"], "description": b["description"],
        "media": media(request, b["logo"], b["name"]), "banner": media(request, b["ambientImage"], b["name"]),
        "topProducts": {"label": "Les produits %s" % b["name"],
                        "contents": [product_light(request, p, store_id) for p in top]},
        "brandCommunicationContent": [
            {"id": "%s-%s" % (b["id"], p["id"]), "title": p["label"], "brand": b["name"],
             "description": p["description"], "image": media(request, p["images"][0], p["label"]), "video": None,
             "linkLabel": "Voir le produit", "redirect": {"type": "product", "value": p["id"]}} for p in top[:2]],
        "brandAbout": [{"id": b["id"] + "-about", "title": "À propos de %s" % b["name"], "brand": b["name"],
                        "description": b["description"], "image": media(request, b["ambientImage"], b["name"]),
                        "video": None, "linkLabel": None, "redirect": None}],
    }


# --- search ------------------------------------------------------------------------------------------------------

def redirect_for(request, query):
    """Where a typed text leads: a product (id or EAN), a category or a brand named by it, else the product list."""
    p = product_by_code(query)
    if p:
        return {"type": "product", "value": p["id"]}
    text = " ".join(words(query))
    for c in categories():
        if c["id"] != "root" and " ".join(words(c["label"])) == text:
            return {"type": "category", "value": c["id"]}
    for b in STATE.table("brands"):
        if " ".join(words(b["name"])) == text:
            return {"type": "brand", "value": b["id"]}
    return {"type": "products-list", "value": query}


@route("GET", "search/api/v1/redirect")
def redirect(request):
    query = request.query("query", "")
    if not query.strip():
        raise HttpError(400, "query is required")
    return redirect_for(request, query)


@route("GET", "search/api/v1/barcodes/{barcode}")
def barcode(request, barcode):
    p = product_by_code(barcode)
    if not p:
        raise HttpError(404, "no product with code " + barcode)
    kind = "PRODUCT_EAN" if barcode in p["eans"] else "PRODUCT_ID"
    return {"scanner": {"type": kind}, "redirect": {"type": "product", "value": p["id"]}}


@route("GET", "search/api/v1/disambiguation")
def disambiguation(request):
    value = request.query("value", "")
    items = []
    for c in categories():
        if c["id"] != "root" and matches_text(c["label"], value):
            items.append({"label": c["label"], "image": image_url(request, c["id"]),
                          "redirect": {"type": "category", "value": c["id"]}})
    for b in STATE.table("brands"):
        if matches_text(b["name"], value):
            items.append({"label": b["name"], "image": image_url(request, b["logo"]),
                          "redirect": {"type": "brand", "value": b["id"]}})
    found = [p for p in products() if matches(p, value)]
    if found:
        items.append({"label": "%d produits pour « %s »" % (len(found), value), "image": image_url(request, found[0]["images"][0]),
                      "redirect": {"type": "products-list", "value": value}})
    if not items:
        raise HttpError(404, "nothing for " + value)
    return {"label": value, "description": "Que cherchez-vous ?", "items": items}


def matches_text(label, value):
    text = words(label)
    return bool(words(value)) and all(any(w.startswith(q) for w in text) for q in words(value))


@route("GET", "search/api/v1/autocomplete")
def autocomplete(request):
    query = request.query("query", "")
    include = request.query_all("optionsInclude") or ["keyword", "category", "product"]
    store_id = request.query("storeId")
    last = words(query)[-1] if words(query) else ""
    found = [p for p in products() if matches(p, query)]
    out = {"query": query}
    if "keyword" in include:
        out["keywords"] = [{"keyword": w} for w in vocabulary() if last and w.startswith(last)][:5]
    if "category" in include:
        out["categories"] = [{"label": c["label"], "categoryId": c["id"]} for c in categories()
                             if c["id"] != "root" and (matches_text(c["label"], query)
                                                       or any(p["categoryId"] == c["id"] for p in found))][:5]
    if "product" in include:
        out["products"] = [product_light(request, p, store_id) for p in found[:5]]
    return out


@route("GET", "search/api/v1/products")
def search_products(request):
    """The products for a text, with filters and pages; a text that finds nothing is corrected when a close word
    exists (misspelled). Further pages and filter choices are followed through nodes/api/v1/category/root."""
    query = request.query("query", "")
    if not query.strip():
        raise HttpError(400, "query is required")
    found = [p for p in products() if matches(p, query)]
    fixed = corrected(query) if not found else None
    if fixed:
        found = [p for p in products() if matches(p, fixed)]
    base = [("storeId", request.query("storeId")), ("query", fixed or query)]
    info = product_list(request, "nodes/api/v1/category/root", base, found, query)
    info["pillsInformation"] = {"label": "Rayons", "pills": [
        {"label": c["label"], "media": media(request, c["id"], c["label"]),
         "href": link(request, "search/api/v1/redirect", [("query", c["label"])])}
        for c in categories() if any(p["categoryId"] == c["id"] for p in found)]}
    meta = info["_metadata"]
    return {"offset": (meta["page"] - 1) * meta["limit"], "limit": meta["limit"], "context": "search",
            "total": meta["total"], "label": query, "misspelled": fixed, "type": "products-list",
            "productsInformation": info}
