"""The customer's in-store receipts (service.ReceiptsService): pages of summaries, one receipt in detail with its
products, prices and invoices, and the receipt's PDF (its downloadUrl). Receipts are the customer's records in
data/customers.json; products and stores are the catalog's (data/products.json, data/stores.json), named by id."""
from server import STATE, HttpError, Response, route
from routes.customer import customer
from routes.media import pdf

def store_name(store_id):
    try:
        return next((s["name"] for s in STATE.table("stores") if s["id"] == store_id), store_id)
    except OSError:
        return store_id


def product(product_id):
    try:
        return next((p for p in STATE.table("products") if p["id"] == product_id), None)
    except OSError:
        return None


def money(value):
    return round(value, 2)


def prices(lines):
    with_vat = sum(l["quantity"] * l["unitPrice"] for l in lines)
    discount = sum(l["discount"] for l in lines)
    paid = with_vat - discount
    by_rate = {}
    for l in lines:
        net = l["quantity"] * l["unitPrice"] - l["discount"]
        by_rate[l["vat"]] = by_rate.get(l["vat"], 0) + net - net / (1 + l["vat"] / 100)
    vat = sum(by_rate.values())
    return {"amountWithoutVat": money(paid - vat), "amountWithVat": money(with_vat), "amountWithDiscount": money(paid),
            "vat": money(vat), "vatDetails": [{"percent": rate, "value": money(v)} for rate, v in sorted(by_rate.items())],
            "discount": money(discount), "display": True}


def created(r):
    """The receipt's date as the app parses it: an RFC 822 offset after the seconds ("...T11:32:00+0000")."""
    return r["createdDate"].replace("Z", "+0000")


def summary(r):
    return {"id": r["id"], "createdDate": created(r), "currency": r["currency"],
            "totalAmount": prices(r["lines"])["amountWithDiscount"], "number": r["number"], "numStore": r["storeId"],
            "store": store_name(r["storeId"])}


def receipt(c, receipt_id):
    found = next((r for r in c["receipts"] if r["id"] == receipt_id), None)
    if found is None:
        raise HttpError(404, "unknown receipt " + receipt_id)
    return found


@route("GET", "receipts/v1/receipts")
def receipts(request):
    items = sorted(customer(request)["receipts"], key=lambda r: r["createdDate"], reverse=True)
    number = int(request.query("page", 1) or 1)  # pages counted from 1
    size = int(request.query("pageSize", 20) or 20)
    shown = items[(number - 1) * size:number * size]
    return {"receipts": [summary(r) for r in shown],
            "_metadata": {"page": number, "total": len(items), "nbPage": (len(items) + size - 1) // size, "limit": size}}


@route("GET", "receipts/v1/receipts/{receipt_id}")
def receipt_detail(request, receipt_id):
    c = customer(request)
    r = receipt(c, receipt_id)
    products = []
    for line in r["lines"]:
        p = product(line["productId"])
        products.append({"id": line["productId"], "label": p["label"] if p else None,
                         "media": {"href": "%scatalog/medias/images/%s.png" % (request.base_url, line["productId"])},
                         "quantity": line["quantity"], "prices": prices([line]), "published": p is not None})
    return {"id": r["id"], "createdDate": created(r), "currency": r["currency"], "number": r["number"],
            "numStore": r["storeId"], "store": store_name(r["storeId"]), "checkoutNumber": r["checkoutNumber"],
            "products": products,
            "associatedInvoices": [{"customerNumber": c["id"], "storeCode": i["storeCode"], "invoiceDate": i["invoiceDate"],
                                    "invoiceId": i["invoiceNumber"], "invoiceNumber": i["invoiceNumber"]}
                                   for i in r["invoices"]],
            "downloadUrl": "%sreceipts/v1/receipts/%s/receipt.pdf" % (request.base_url, r["id"]),
            "prices": prices(r["lines"]), "payments": r["payments"], "afterSalesUrl": "%spages/after-sales" % request.base_url,
            "barcode": r["barcode"], "nbArticles": sum(l["quantity"] for l in r["lines"]), "issuer": store_name(r["storeId"])}


@route("GET", "receipts/v1/receipts/{receipt_id}/receipt.pdf")
def receipt_pdf(request, receipt_id):
    r = receipt(customer(request), receipt_id)
    return Response(body=pdf("Ticket %s - %s - %.2f EUR" % (r["number"], store_name(r["storeId"]),
                                                            prices(r["lines"])["amountWithDiscount"])),
                    content_type="application/pdf")
