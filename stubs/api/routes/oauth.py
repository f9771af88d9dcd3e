"""Sign-in on the web front's identity endpoints (oauth.OAuthService, oauth.OAuthCustomerService): a password login
checks the customer's email and password and gives a one-time ticket; authorize exchanges the ticket for a redirect
whose Location carries a one-time code; the token endpoint exchanges the code, or a refresh token, for tokens. The
access token is what the customer endpoints require (server.customer_id)."""
import base64
import json
import secrets
import urllib.parse

from server import STATE, HttpError, Response, route

TICKETS = {}  # one-time login ticket -> (customer id, client id)
CODES = {}  # one-time authorization code -> (customer id, client id, redirect uri)
LIFETIME = 3600  # seconds an access token is said to last


def customers():
    return STATE.table("customers")["customers"]


def identity_error(status, key, message):
    return HttpError(status, message, {"error": "invalid_grant", "error_description": message,
                                       "error_message_key": key, "error_user_msg": message})


@route("POST", "identity/v1/password/login")
def password_login(request):
    form = request.form()
    email = (form.get("email") or "").strip().lower()
    customer = next((c for c in customers() if c["email"].lower() == email), None)
    if customer is None or customer["password"] != form.get("password"):
        raise identity_error(401, "error.invalidEmailOrPassword", "Invalid email or password")
    if customer.get("suspended"):
        raise identity_error(403, "error.account.temporarilySuspended", "This account is suspended")
    if not customer.get("emailVerified", True):
        raise identity_error(403, "error.email.unverified", "EMAIL_UNVERIFIED")
    ticket = secrets.token_urlsafe(16)
    # The ticket, and the code and tokens after it, belong to the client that asked (the country's sign-in client;
    # the app sends none while no country is chosen).
    TICKETS[ticket] = (customer["id"], form.get("client_id", ""))
    return {"tkn": ticket}


@route("GET", "oauth/authorize")
def authorize(request):
    redirect_uri = request.query("redirect_uri") or ""
    params = {"state": request.query("state", "")}
    ticket = TICKETS.pop(request.query("tkn", ""), None)
    if ticket is None or ticket[1] != request.query("client_id"):
        params["error"] = "access_denied"
    else:
        code = secrets.token_urlsafe(16)
        CODES[code] = (ticket[0], ticket[1], redirect_uri)
        params["code"] = code
    location = redirect_uri + ("&" if "?" in redirect_uri else "?") + urllib.parse.urlencode(params)
    return Response(302, b"", {"Location": location, "Set-Cookie": "__Host-SESSION=%s; Path=/; HttpOnly" % secrets.token_hex(8)})


def id_token(customer, client_id):
    """An unsigned JWT naming the customer (the app keeps it, it doesn't check it)."""
    def part(value):
        return base64.urlsafe_b64encode(json.dumps(value).encode("utf-8")).rstrip(b"=").decode("ascii")
    claims = {"sub": customer["id"], "aud": client_id, "email": customer["email"],
              "given_name": customer["firstName"], "family_name": customer["lastName"]}
    return part({"alg": "none", "typ": "JWT"}) + "." + part(claims) + "."


def issue(customer_id, client_id):
    access, refresh = secrets.token_urlsafe(24), secrets.token_urlsafe(24)
    STATE.tokens[access] = customer_id
    STATE.refresh_tokens[refresh] = customer_id
    customer = next(c for c in customers() if c["id"] == customer_id)
    return {"id_token": id_token(customer, client_id), "access_token": access, "refresh_token": refresh,
            "expires_in": LIFETIME, "token_type": "Bearer", "client_id": client_id}


@route("POST", "oauth/token")
def token(request):
    form = request.form()
    grant = form.get("grant_type")
    if grant == "authorization_code":
        granted = CODES.pop(form.get("code", ""), None)
        if granted is None or granted[1] != form.get("client_id") or granted[2] != form.get("redirect_uri"):
            raise HttpError(400, "invalid code", {"error": "invalid_grant", "error_description": "invalid code"})
        return issue(granted[0], granted[1])
    if grant == "refresh_token":
        customer_id = STATE.refresh_tokens.pop(form.get("refresh_token", ""), None)
        if customer_id is None:
            # The app logs out when its refresh token is refused with 401.
            raise HttpError(401, "invalid refresh token", {"error": "invalid_grant", "error_description": "invalid refresh token"})
        return issue(customer_id, form.get("client_id"))
    raise HttpError(400, "unsupported grant type", {"error": "unsupported_grant_type"})
