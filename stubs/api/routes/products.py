"""Products: details (product-details v1/v2: product, offers, variants, thumbnails, cross-sell, score card, share,
payment simulation) and social content (product-social v1: reviews, questions and answers, their media uploads,
review feedback and reports).

Answers come from data/products.json through the catalog helpers. What is posted (reviews, questions, answers,
votes, reports, uploaded pictures) is kept in the product's data and shows in later reads.
"""
import datetime
import re

from server import STATE, HttpError, Response, route
from routes import catalog


def now():
    return datetime.datetime.now(datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%SZ")


# --- product details -----------------------------------------------------------------------------------------------

@route("GET", "product-details/api/v2/products/{product_id}")
def product_details(request, product_id):
    return catalog.product_full(request, catalog.product(product_id), request.query("storeId"))


@route("GET", "product-details/api/v1/products/thumbnails")
def thumbnails(request):
    store_id = request.query("storeId")
    found = [catalog.product_by_code(pid) for pid in request.query_all("productsIds")]
    return [catalog.product_light(request, p, store_id) for p in found if p]


@route("GET", "product-details/api/v1/products/oney-simulation-widget")
def payment_simulation(request):
    """The instalment simulation the product page shows as HTML: the amount (in cents or euros) split in 3 and 4."""
    try:
        amount = float(request.query("amount", "0").replace(",", "."))
    except ValueError:
        raise HttpError(400, "bad amount")
    rows = "".join("<li>%dx %.2f €</li>" % (n, amount / n) for n in (3, 4))
    return Response(body="<html><body><p>Payez en plusieurs fois %.2f €</p><ul>%s</ul></body></html>" % (amount, rows),
                    content_type="text/html; charset=utf-8")


@route("GET", "product-details/api/v1/products/{product_id}/offers")
def product_offers(request, product_id):
    return catalog.offers(catalog.product(product_id), request.query("storeId"))


@route("GET", "product-details/api/v1/products/{product_id}/variants")
def product_variants(request, product_id):
    return catalog.variants(request, catalog.product(product_id), request.query("storeId"))


@route("GET", "product-details/api/v1/products/{product_id}/score-card")
def product_score_card(request, product_id):
    card = catalog.score_card(request, catalog.product(product_id))
    if not card:
        raise HttpError(404, "no score card for " + product_id)
    return card


@route("GET", "product-details/api/v1/products/{product_id}/cross-sell")
def cross_sell(request, product_id):
    """ALSO_PURCHASED: the other products of the same category or brand; FREQUENTLY_ALSO_PURCHASED: products of the
    same rayon's other categories, sold together with this one (a bundle)."""
    p = catalog.product(product_id)
    store_id = request.query("storeId")
    rayon = catalog.ancestors(p["categoryId"])[0]["id"]
    if request.query("type") == "FREQUENTLY_ALSO_PURCHASED":
        items = [q for q in catalog.products() if q["categoryId"] != p["categoryId"]
                 and q["categoryId"] in catalog.descendants(rayon)]
        title = "Souvent achetés ensemble"
    else:
        items = [q for q in catalog.products() if q["id"] != p["id"]
                 and (q["categoryId"] == p["categoryId"] or q["brandId"] == p["brandId"])]
        title = "Les clients ont aussi acheté"
    bundle = None
    if items and request.query("type") == "FREQUENTLY_ALSO_PURCHASED":
        total = p["price"] + items[0]["price"]
        initial = (p.get("initialPrice") or p["price"]) + (items[0].get("initialPrice") or items[0]["price"])
        bundle = {"title": "%s + %s" % (p["label"], items[0]["label"]),
                  "bundleProductPrice": {"displayPrice": catalog.price(total), "initialPrice": catalog.price(initial),
                                         "currency": catalog.CURRENCY, "discounted": initial > total}}
    return {"title": title, "items": [catalog.product_light(request, q, store_id) for q in items], "bundleProduct": bundle}


@route("GET", "product-details/api/v1/products/{product_id}/share")
def share(request, product_id):
    p = catalog.product(product_id)
    return {"message": "%s à %.2f €" % (p["label"], p["price"]),
            "url": catalog.link(request, "catalog/products/%s.html" % p["id"])}


@route("GET", "catalog/products/{page}")
def product_web_page(request, page):
    """The product's web page that shared links open."""
    p = catalog.product(re.sub(r"\.html$", "", page))
    return Response(body="<html><head><title>%s</title></head><body><h1>%s</h1><p>%s</p><p>%.2f €</p></body></html>"
                    % (p["label"], p["label"], p["description"], p["price"]), content_type="text/html; charset=utf-8")


# --- reviews -------------------------------------------------------------------------------------------------------

def review_json(request, r):
    return {
        "id": r["id"], "userNickname": r["userNickname"], "avatar": None, "submissionTime": r["submissionTime"],
        "title": r["title"], "rating": r["rating"], "ratingRange": 5, "recommended": r["recommended"],
        "reviewText": r["reviewText"], "diyLevel": None, "deltaBuyDate": None, "certified": r["certified"],
        "incentivized": False, "clientResponses": [],
        "medias": [catalog.media(request, m, r["title"]) if not m.startswith("upload-") else upload_media(request, m)
                   for m in r["medias"]],
        "helpfulStatistics": {"helpfulVoteCount": r["helpfulVoteCount"], "notHelpfulVoteCount": r["notHelpfulVoteCount"]},
    }


@route("GET", "product-social/api/v1/products/{product_id}/reviews")
def reviews(request, product_id):
    """A page of the product's reviews (not reported ones), newest first unless `sort` says otherwise; `rating`
    keeps one star count."""
    p = catalog.product(product_id)
    path = "product-social/api/v1/products/%s/reviews" % product_id
    sort = request.query("sort", "recent")
    rating = request.query("rating")
    limit = int(request.query("limit") or 10)
    page_number = max(int(request.query("page") or 1), 1)
    shown = [r for r in p["reviews"] if not r.get("reported") and (not rating or str(r["rating"]) == rating)]
    if sort == "helpful":
        shown.sort(key=lambda r: -r["helpfulVoteCount"])
    elif sort == "rating":
        shown.sort(key=lambda r: -r["rating"])
    else:
        shown.sort(key=lambda r: r["submissionTime"], reverse=True)
    params = ([("rating", rating)] if rating else []) + ([("sort", sort)] if sort != "recent" else []) + [("limit", limit)]
    pages = max((len(shown) + limit - 1) // limit, 1)

    def href(extra, n=1):
        return catalog.link(request, path, extra + [("page", n)])

    counts = {n: sum(1 for r in p["reviews"] if r["rating"] == n and not r.get("reported")) for n in range(1, 6)}
    others = [kv for kv in params if kv[0] != "rating"]
    return {
        "overall": catalog.review_overall(p),
        "reviews": [review_json(request, r) for r in shown[(page_number - 1) * limit:page_number * limit]],
        "filters": [{"type": "STANDARD", "multiAnd": False, "id": "rating", "label": "Note", "showMore": False,
                     "href": href(params), "resetHref": href(others), "count": 5, "values": [
                         {"id": str(n), "label": "%d étoile%s" % (n, "s" if n > 1 else ""), "count": counts[n],
                          "selected": rating == str(n), "showMore": False, "description": None, "media": None,
                          "unit": None, "reviewOverall": None,
                          "href": href(others if rating == str(n) else others + [("rating", str(n))])}
                         for n in range(5, 0, -1)]}],
        "sortings": [{"isActive": sort == key, "label": label, "type": key,
                      "href": href([kv for kv in params if kv[0] != "sort"] + [("sort", key)])}
                     for key, label in (("recent", "Plus récents"), ("helpful", "Plus utiles"), ("rating", "Mieux notés"))],
        "resetFiltersHref": href([("limit", limit)]),
        "_metadata": {"page": page_number, "limit": limit, "total": len(shown),
                      "totalDisplayed": len(shown[(page_number - 1) * limit:page_number * limit]), "nbPage": pages,
                      "current": href(params, page_number),
                      "previous": href(params, page_number - 1) if page_number > 1 else None,
                      "next": href(params, page_number + 1) if page_number < pages else None},
    }


@route("POST", "product-social/api/v1/products/{product_id}/reviews")
def post_review(request, product_id):
    p = catalog.product(product_id)
    body = request.json()
    if not body.get("rating") or not (body.get("reviewText") or "").strip():
        raise HttpError(400, "a review needs a rating and a text")
    p["reviews"].append({
        "id": STATE.next_id("r-%s-new-" % product_id), "userNickname": body.get("userNickname") or "Client",
        "rating": int(body["rating"]), "title": body.get("title") or "", "reviewText": body["reviewText"],
        "submissionTime": now(), "recommended": bool(body.get("recommended")), "certified": False,
        "helpfulVoteCount": 0, "notHelpfulVoteCount": 0,
        "medias": media_ids(body)})
    return Response(status=201, body={})


def find_review(product_id, review_id):
    for r in catalog.product(product_id)["reviews"]:
        if r["id"] == review_id:
            return r
    raise HttpError(404, "unknown review " + review_id)


@route("POST", "product-social/api/v1/products/{product_id}/reviews/{review_id}/feedback")
def review_feedback(request, product_id, review_id):
    r = find_review(product_id, review_id)
    r["helpfulVoteCount" if request.json().get("helpful") else "notHelpfulVoteCount"] += 1
    return None


@route("POST", "product-social/api/v1/products/{product_id}/reviews/{review_id}/report")
def report_review(request, product_id, review_id):
    find_review(product_id, review_id)["reported"] = True
    return None


@route("GET", "product-social/api/v1/products/{product_id}/reviews-medias")
def reviews_medias(request, product_id):
    p = catalog.product(product_id)
    return {"result": [{"id": m["id"], "url": m["href"]} for r in p["reviews"] if not r.get("reported")
                       for m in review_json(request, r)["medias"]]}


# --- questions and answers -----------------------------------------------------------------------------------------

def answer_json(request, a):
    return {"id": a["id"], "nickname": a["nickname"], "content": a["content"], "message": a["content"],
            "submissionTime": a["submissionTime"], "medias": [upload_media(request, m) for m in a["medias"]]}


def question_json(request, product_id, q):
    return {"id": q["id"], "productId": product_id, "details": q["details"], "summary": q["summary"],
            "medias": [upload_media(request, m) for m in q["medias"]], "totalAnswer": len(q["answers"]),
            "nickname": q["nickname"], "submission": {"id": q["id"], "time": q["submissionTime"]},
            "localAnswers": [answer_json(request, a) for a in q["answers"]]}


@route("GET", "product-social/api/v1/products/{product_id}/questions")
def questions(request, product_id):
    p = catalog.product(product_id)
    path = "product-social/api/v1/products/%s/questions" % product_id
    limit = int(request.query("limit") or 10)
    page_number = max(int(request.query("page") or 1), 1)
    ordered = sorted(p["questions"], key=lambda q: q["submissionTime"], reverse=True)
    pages = max((len(ordered) + limit - 1) // limit, 1)

    def href(n):
        return catalog.link(request, path, [("limit", limit), ("page", n)])

    return {"totalResults": len(ordered),
            "questions": [question_json(request, product_id, q)
                          for q in ordered[(page_number - 1) * limit:page_number * limit]],
            "_metadata": {"page": page_number, "limit": limit, "total": len(ordered), "nbPage": pages,
                          "totalDisplayed": len(ordered[(page_number - 1) * limit:page_number * limit]),
                          "current": href(page_number), "previous": href(page_number - 1) if page_number > 1 else None,
                          "next": href(page_number + 1) if page_number < pages else None}}


def find_question(product_id, question_id):
    for q in catalog.product(product_id)["questions"]:
        if q["id"] == question_id:
            return q
    raise HttpError(404, "unknown question " + question_id)


@route("GET", "product-social/api/v1/products/{product_id}/questions/{question_id}/answers")
def answers(request, product_id, question_id):
    q = find_question(product_id, question_id)
    return {"totalResults": len(q["answers"]), "answers": [answer_json(request, a) for a in q["answers"]]}


def media_ids(body):
    """The ids of the uploaded pictures a posted question, answer or review names."""
    return [m.get("id") for m in body.get("medias") or [] if m.get("id") in UPLOADS]


@route("POST", "product-social/api/v1/products/{product_id}/questions")
def post_question(request, product_id):
    p = catalog.product(product_id)
    body = request.json()
    if not (body.get("summary") or "").strip():
        raise HttpError(400, "a question needs a text")
    p["questions"].append({"id": STATE.next_id("q-%s-new-" % product_id), "nickname": body.get("nickname") or "Client",
                           "summary": body["summary"], "details": body.get("details"), "submissionTime": now(),
                           "medias": media_ids(body), "answers": []})
    return Response(status=201, body={})


@route("POST", "product-social/api/v1/products/{product_id}/questions/{question_id}/answers")
def post_answer(request, product_id, question_id):
    q = find_question(product_id, question_id)
    body = request.json()
    text = body.get("content") or body.get("message") or ""
    if not text.strip():
        raise HttpError(400, "an answer needs a text")
    q["answers"].append({"id": STATE.next_id("a-%s-new-" % product_id), "nickname": body.get("nickname") or "Client",
                         "content": text, "submissionTime": now(), "medias": media_ids(body)})
    return Response(status=201, body={})


# --- uploaded pictures ---------------------------------------------------------------------------------------------

UPLOADS = {}  # id -> (content type, bytes)


def upload_media(request, media_id):
    return {"id": media_id, "href": catalog.link(request, "catalog/medias/uploads/" + media_id), "alt": None,
            "type": "IMAGE", "label": None}


def multipart_file(request):
    """The first file part of a multipart/form-data body: (content type, bytes)."""
    kind = request.header("Content-Type", "")
    match = re.search(r"boundary=\"?([^\";]+)\"?", kind)
    if not match:
        raise HttpError(400, "not a multipart body")
    for part in request.body.split(b"--" + match.group(1).encode("latin-1")):
        head, _, data = part.partition(b"\r\n\r\n")
        if b"filename=" in head:
            part_type = re.search(rb"Content-Type:\s*([^\r\n]+)", head, re.I)
            return (part_type.group(1).decode("latin-1") if part_type else "application/octet-stream",
                    data[:-2] if data.endswith(b"\r\n") else data)
    raise HttpError(400, "no file in the body")


def upload(request, product_id):
    catalog.product(product_id)
    kind, data = multipart_file(request)
    if not data:
        raise HttpError(400, "empty file")
    media_id = STATE.next_id("upload-")
    UPLOADS[media_id] = (kind, data)
    return upload_media(request, media_id)


@route("POST", "product-social/api/v1/products/{product_id}/questions/media")
def upload_question_media(request, product_id):
    return upload(request, product_id)


@route("POST", "product-social/api/v1/products/{product_id}/reviews/medias")
def upload_review_media(request, product_id):
    return upload(request, product_id)


@route("GET", "catalog/medias/uploads/{media_id}")
def uploaded(request, media_id):
    if media_id not in UPLOADS:
        raise HttpError(404, "unknown media " + media_id)
    kind, data = UPLOADS[media_id]
    return Response(body=data, content_type=kind)
